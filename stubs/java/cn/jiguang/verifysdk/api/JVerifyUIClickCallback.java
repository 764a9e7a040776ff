/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIClickCallback (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): called when a custom view added to the sign-in page is
 * tapped.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
