/*
 * Static helpers shared across screens. Most of them read or write the LocalDataSourceImpl
 * singleton: hasLogin gates isNotLogin, isUserLogin and uploadDebugLog, and disConnectServer
 * clears the account keys there before either asking VkVpnService to stop or clearing the session
 * data itself. The dialog helpers need a live Activity and must be called on the UI thread.
 * uploadDebugLog moves its blocking network calls onto a cached thread pool. The only shared state
 * kept by the class itself is the RANDOM generator used by getNum.
 */
package com.app.vk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.UserUploadRequest;
import com.app.vk.entity.response.GeestResponse;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.login.RegisteForLoginActivity;
import com.app.vk.utils.task.BackGroundTask;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.geetest.captcha.GTCaptcha4Client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * App-wide helpers: login state, logout, VPN stop, dialogs, asset copy and debug-log upload.
 */
public class AppUtil {

    /**
     * One shared generator for getNum. java.util.Random is safe to call from several threads.
     */
    private static final Random RANDOM = new Random();

    public static void commitFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets the replace go through after onSaveInstanceState instead of
        // throwing. The cost is that the change can be lost if the activity is later restored from
        // saved state.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Logged in means a token and the user info saved with it; callers read the user info right
     * after the login check.
     */
    private static boolean hasLogin() {
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        // isNotEmpty treats both null and the "" that disConnectServer saves as no token.
        return ObjectUtils.isNotEmpty(local.getToken()) && local.getUserInfo() != null;
    }

    public static boolean isNotLogin() {
        return !hasLogin();
    }

    /**
     * True when logged in; otherwise opens the login entry and returns false.
     */
    public static boolean isUserLogin(BaseViewModel viewModel) {
        if (hasLogin()) {
            return true;
        }
        // The caller gets false immediately; the login screen opening does not change the return
        // value.
        openLoginActivity(viewModel);
        return false;
    }

    /**
     * One-tap login is offered only when the carrier pre-login succeeded.
     */
    public static void openLoginActivity(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // Stored pre-login result; the login screen reads it under EXTRA_RICH.
        bundle.putBoolean("EXTRA_RICH", LocalDataSourceImpl.getInstance().getPreLoginSuccess());
        viewModel.startActivity(RegisteForLoginActivity.class, bundle);
    }

    /**
     * 退出登录: the account keys are cleared, acceleration is stopped and the UI is told to
     * refresh. A running VPN service clears the session keys itself when it reports STOP_SUCCESS
     * (it needs the session to report), otherwise they are cleared here.
     */
    public static void disConnectServer() {
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        // The account keys are cleared before the service check, so a stop that the service
        // handles later already finds the user logged out.
        local.saveToken("");
        local.saveUid(null);
        local.saveUserInfo(null);
        local.saveOauthTicket("");
        if (ServiceUtils.isServiceRunning(VkVpnService.class)) {
            disconnectVpnServer(Utils.getApp());
        } else {
            local.delStrJsonNodeData();
            local.delStrJsonGameData();
            local.delAccSession();
        }
        // Sent after the keys are cleared, so a receiver that rereads the user info finds it gone.
        // While the VPN is running, the session keys may still be present at this moment.
        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
    }

    public static void disconnectVpnServer(Context context) {
        // Starts the service with the disconnect action only if it is already running, so a stop
        // request never launches a new service.
        if (ServiceUtils.isServiceRunning(VkVpnService.class)) {
            context.startService(new Intent(context, VkVpnService.class).setAction(VkVpnService.ACTION_DISCONNECT));
        }
    }

    /**
     * A null version (nothing stored yet) or one not newer than the installed app only gives a
     * toast. A forced update has no cancel button and stays open after the download click.
     */
    public static void showUpdateDialog(CheckUpdateResponse.Version version, Activity activity) {
        // Equal codes count as up to date; for example, a stored 105 against an installed 105 only
        // gives the toast.
        if (version == null || version.getVersionCode() == null
                || version.getVersionCode() <= AppUtils.getAppVersionCode()) {
            ToastUtils.showShort("当前已是最新版本");
            return;
        }
        // Forced only when the server sends both a minimum version and the must-update flag;
        // either one alone leaves the dialog optional.
        boolean mustUpdate = version.getMinimumVersion() != null && version.isMustUpdate();
        StringBuilder message = new StringBuilder();
        if (version.getInfo() != null) {
            for (String line : version.getInfo()) {
                // Info lines are joined with newlines and no trailing one; ["a","b"] gives "a\nb".
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(line);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (version.getVersion() == null ? "" : version.getVersion()))
                .setMessage(message.toString())
                .setCancelable(!mustUpdate)
                .setPositiveButton("立即更新", null);
        if (!mustUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        // getButton returns the button only once the dialog is shown, which is why this comes
        // after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // An empty URL makes the click do nothing except dismiss the optional dialog.
            if (ObjectUtils.isNotEmpty(version.getDownloadUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("无法打开下载地址");
                }
            }
            if (!mustUpdate) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 用户协议弹窗: agreeing runs the callback, refusing closes the activity.
     */
    public static void showAgreementDialog(Activity activity, Runnable onAgree) {
        String term = "《用户协议》";
        String privacy = "《隐私政策》";
        String text = "欢迎使用VK加速器！\n在使用我们的服务前，请仔细阅读并充分理解" + term + "和" + privacy
                + "。我们会按照上述协议收集、使用和保护您的个人信息，用于账号登录、游戏加速及问题排查。"
                + "点击“同意”即表示您已阅读并同意上述协议的全部内容。";
        SpannableStringBuilder message = new SpannableStringBuilder(text);
        int color = activity.getResources().getColor(R.color.textcolor_highlight);
        // Both titles occur in text because it is built from them, so indexOf cannot return -1
        // here.
        int termStart = text.indexOf(term);
        // Each span covers exactly its bracketed title, from termStart to termStart + 6 for
        // 《用户协议》.
        message.setSpan(new MyClickSpan(activity, color, false) {
            @Override
            public void onClick(@NonNull View widget) {
                openWeb(activity, Const.TERM, "用户协议");
            }
        }, termStart, termStart + term.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = text.indexOf(privacy);
        message.setSpan(new MyClickSpan(activity, color, false) {
            @Override
            public void onClick(@NonNull View widget) {
                openWeb(activity, Const.PRIVACY, "隐私政策");
            }
        }, privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Not cancelable and with no neutral button, so the user must either agree or leave the
        // activity.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> onAgree.run())
                .setNegativeButton("不同意", (d, which) -> activity.finish())
                .show();
        // The message view exists only after show(). Without LinkMovementMethod, taps on the
        // clickable spans are not delivered.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void openWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Formats a duration as hours:minutes:seconds, e.g. 3723000 gives "01:02:03".
     */
    public static String millis2FitTimeSpan(long millis) {
        // Whole seconds, truncated and clamped: 1999 gives "00:00:01" and a negative value gives
        // "00:00:00". Hours are not capped, so 360000000 ms gives "100:00:00".
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Starts the first installed package of the list.
     */
    public static void launchApp(Fragment fragment, List<String> packageNames) {
        // A null or detached fragment returns silently, without the not-installed toast.
        Context context = fragment == null ? null : fragment.getContext();
        if (context == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageNames != null) {
            for (String packageName : packageNames) {
                if (ObjectUtils.isEmpty(packageName)) {
                    continue;
                }
                // Null means the package is not visible as an installed app with a launcher entry,
                // and the next name is tried.
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                    return;
                }
            }
        }
        // Reached when the list is null, empty, or none of its packages can be launched.
        ToastUtils.showShort("未检测到游戏安装，请先安装游戏");
    }

    /**
     * Copies the asset into cacheDir under the same name. The caller makes cacheDir and copies
     * only when the file is missing; a failed copy is logged and leaves no file.
     */
    public static void copyAssetAndWrite(Context context, String fileName) {
        // An existing file of the same name is overwritten.
        File outFile = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogUtils.e("copyAssetAndWrite " + fileName + " failed: " + e.getMessage());
            // The partial file is removed so that the caller's missing-file check tries the copy
            // again next time.
            outFile.delete();
        }
    }

    /**
     * Action of the VPN status broadcast sent by VkVpnService and received by VpnStatusReceiver.
     */
    public static String getBroadCastIntentFilterStr() {
        // For example, a package name of com.app.vk gives the action com.app.vk.vpn.status. The
        // sender and the receiver must both build it through this method.
        return Utils.getApp().getPackageName() + ".vpn.status";
    }

    /**
     * Uploads the native debug logs (SP debugablePath) for the logged-in user: user/upload hands
     * out a URL per file, the file is PUT there and deleted once accepted.
     */
    public static void uploadDebugLog() {
        String path = LocalDataSourceImpl.getInstance().getDebugablePath();
        if (ObjectUtils.isEmpty(path) || isNotLogin()) {
            return;
        }
        // Keeps regular files only. listFiles returns null when the path is missing or is not a
        // directory.
        File[] files = new File(path).listFiles(File::isFile);
        if (files == null || files.length == 0) {
            return;
        }
        // Runs on a pool thread because blockingFirst and execute both block until the network
        // answers.
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // A single client serves every PUT in this run.
                OkHttpClient client = new OkHttpClient();
                for (File file : files) {
                    try {
                        UserUploadRequest request = new UserUploadRequest();
                        request.setCategory("debug");
                        request.setFilename(file.getName());
                        BaseResponse<String> response = Injection.provideDemoRepository().userUpload(request).blockingFirst();
                        // A refusal or an empty URL skips this file and keeps it on disk, so a
                        // later call retries it.
                        if (response.getCode() != 200 || ObjectUtils.isEmpty(response.getResult())) {
                            LogUtils.i("upload debug refused: " + response.getMessage());
                            continue;
                        }
                        // OkHttp streams the file as the PUT body, so the whole log is not read
                        // into memory first.
                        Request put = new Request.Builder()
                                .url(response.getResult())
                                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                                .build();
                        try (Response putResponse = client.newCall(put).execute()) {
                            if (putResponse.isSuccessful()) {
                                LogUtils.i("upload debug success " + file.getName());
                                // Deleted only after a successful response; a failed PUT leaves
                                // the file for the next upload.
                                file.delete();
                            } else {
                                LogUtils.i("upload debug failure " + putResponse.code());
                            }
                        }
                    } catch (Exception e) {
                        // Errors are caught per file, so one failure does not stop the remaining
                        // uploads.
                        LogUtils.i("upload debug error: " + e.getMessage());
                    }
                }
                return null;
            }
        });
    }

    public static boolean isGlobal() {
        return false;
    }

    /**
     * 极验验证: a passed captcha is handed back as the GeestResponse that user/send_sms takes.
     */
    public static void geestVerify(Activity activity, GeestCallBack callBack) {
        // Only success reaches callBack. A failure just shows a toast, so callers must not wait
        // for a failure callback.
        GTCaptcha4Client.verify(activity, new GTCaptcha4Client.Callback() {
            @Override
            public void onSuccess(String captchaId, String lotNumber, String passToken, String genTime, String captchaOutput) {
                GeestResponse response = new GeestResponse();
                response.setCaptchaId(captchaId);
                response.setLotNumber(lotNumber);
                response.setPassToken(passToken);
                response.setGenTime(genTime);
                response.setCaptchaOutput(captchaOutput);
                callBack.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                // Falls back to a fixed message when the captcha library gives no error text.
                ToastUtils.showShort(ObjectUtils.isEmpty(error) ? "验证失败，请重试" : error);
            }
        });
    }

    public interface GeestCallBack {
        void onSuccess(GeestResponse response);
    }

    /**
     * Random number in [min, max], both ends included.
     */
    public static int getNum(int min, int max) {
        // getNum(3, 5) calls nextInt(3), which gives 0 to 2, so the result is 3 to 5. Equal bounds
        // return min. When max is less than min, or the range overflows int, the bound is not
        // positive and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
