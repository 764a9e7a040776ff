/*
 * Carries an int message code and a Bundle payload through plain getters and setters; the bundle
 * stays null until setBundle is called.
 */
package com.app.vk.entity.vo;

import android.os.Bundle;

public class ServiceMessageVo {
    int what;

  Bundle bundle;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
