package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a dialog with the title (omitted when empty), the message, a "取消" button that only
     * closes it and a "确定" button that closes it and calls callBack.onSucccess() (if callBack is
     * not null). context must be an activity with an AppCompat theme.
     */
    public static void showDefaultDialog(Context context, String title, String msg, final OnDialogCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callBack != null) {
                            callBack.onSucccess();
                        }
                    }
                })
                .show();
    }

    public interface OnDialogCallBack {
        void onSucccess();
    }
}
