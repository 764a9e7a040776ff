/*
 * Drives a real-name verification screen: it checks the entered name and 18-character ID number,
 * then submits a certification request either with two uploaded ID photos (type manual) or without
 * them (type auto). For photos, a background task starts two uploads and blocks on a shared latch
 * of two until both report or 30 seconds pass. Each upload asks the repository for an upload URL,
 * PUTs the local file there with OkHttp, and records the URL in a shared map under key 0 or 1. The
 * map, success flag and latch are fields reused across clicks, so they are reset at the start of
 * every attempt. After a successful submission the profile is reloaded, saved and broadcast, and
 * the screen moves to a result page.
 */
package com.app.vk.ui.idcard;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.UserCertificationRequest;
import com.app.vk.entity.request.UserUploadRequest;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.CountDownLatch2;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IdCardView extends ToolbarViewModel<DataRepository> {
    /**
     * Upload URLs keyed 0 for the front photo and 1 for the back; filled from upload worker
     * threads and read after the latch wait.
     */
    public Map<Integer, String> idCardUrlUploaded = new HashMap<>();
    /**
     * Local file paths of the two photos; when either is empty the click handler takes the auto
     * path with no upload.
     */
    public String front, back;
    /**
     * Cleared by any failing upload callback; volatile because callbacks on other threads write it
     * and it is read after the wait.
     */
    public volatile boolean isUploadSuccess = true;
    public ObservableField<Boolean> isUploaded = new ObservableField<>(true);
    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> identifyNumber = new ObservableField<>();
    /**
     * Sized for two count-downs, one per photo; userUpload must count down once on each outcome or
     * the wait runs the full 30 seconds.
     */
    public CountDownLatch2 countDownLatch = new CountDownLatch2(2);
    public BindingCommand onCertificationClickCommand = new BindingCommand<>(() -> {
        // A missing name, a null number or one not exactly 18 characters long stops here with a
        // warning and no request; a 15-character number, for example, is rejected.
        if (ObjectUtils.isEmpty(realName.get()) || identifyNumber.get() == null
                || identifyNumber.get().length() != 18) {
            ToastUtils.warn("实名认证信息错误");
            return;
        }
        UserCertificationRequest request = new UserCertificationRequest();
        // Both photo paths set selects the manual flow; a single photo is not enough and falls
        // through to the auto flow below.
        if (ObjectUtils.isNotEmpty(front) && ObjectUtils.isNotEmpty(back)) {
            showDialog();
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    // Shared state is reset first, since a previous attempt may have left map
                    // entries, a false flag or a spent latch.
                    countDownLatch.reset();
                    isUploadSuccess = true;
                    idCardUrlUploaded.clear();
                    // Both uploads start together; their results arrive on other threads and only
                    // report back through the map, the flag and the latch.
                    userUpload(0, front);
                    userUpload(1, back);
                    // Blocks this cached worker thread, not the UI, until both uploads count down
                    // or 30 seconds pass; the await result is not used and the map is checked
                    // instead.
                    countDownLatch.await(30, TimeUnit.SECONDS);
                    // A missing URL for either key marks failure, which covers a timeout as well
                    // as an upload that ended without storing its URL.
                    if (idCardUrlUploaded.get(0) == null || idCardUrlUploaded.get(1) == null) {
                        isUploadSuccess = false;
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object o) {
                    dismissDialog();
                    if (isUploadSuccess) {
                        // Manual requests carry the two uploaded URLs as assets, front first then
                        // back, with the typed name and number.
                        request.type = "manual";
                        List<String> list = new ArrayList<>();
                        list.add(idCardUrlUploaded.get(0));
                        list.add(idCardUrlUploaded.get(1));
                        request.assets = list;
                        request.setIdcardName(realName.get());
                        request.setIdcardNumber(identifyNumber.get());
                        model.userCertification(request)
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .doOnSubscribe(IdCardView.this)
                                .subscribe(new ApiDisposableObserver<Boolean>(IdCardView.this) {
                                    @Override
                                    public void onResult(Boolean certifyResult, Long timestamp, UserCertificationResponse res) {
                                        // Only a true result reloads the profile and leaves the
                                        // screen; false shows the server's description.
                                        if (certifyResult) {
                                            getCertifyInfo();
                                        } else {
                                            ToastUtils.warn(res.getDescription());
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("上传失败");
                    }
                }
            });
        } else {
            request.setIdcardName(realName.get());
            request.setIdcardNumber(identifyNumber.get());
            request.type = "auto";
            model.userCertification(request)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(IdCardView.this)
                    .subscribe(new ApiDisposableObserver<Boolean>(IdCardView.this) {
                        @Override
                        public void onResult(Boolean certifyResult, Long timestamp, UserCertificationResponse res) {
                            if (certifyResult) {
                                getCertifyInfo();
                            } else {
                                ToastUtils.warn(res.getDescription());
                            }
                        }
                    });
        }
    });
    public BindingCommand onGlobalIdCardVerifyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GlobalIdCardActivity.class);
        }
    });

    public IdCardView(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Uploads one photo in two steps and stores its URL under key; each outcome handled in the
     * callbacks below counts down the shared latch once.
     */
    public void userUpload(Integer key, String filePath) {
        UserUploadRequest request = new UserUploadRequest();
        // Asks the server for an upload target using the category and the file's base name only;
        // the returned string becomes the PUT URL.
        request.setCategory("certification");
        request.setFilename(new File(filePath).getName());
        model.userUpload(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>(this) {
                    @Override
                    public void onResult(String path, Long timestamp, UserCertificationResponse res) {
                        // An empty URL fails this side, but the count-down still happens so the
                        // waiter is not held until the timeout.
                        if (ObjectUtils.isEmpty(path)) {
                            ToastUtils.showShort("上传失败");
                            isUploadSuccess = false;
                            countDownLatch.countDown();
                            return;
                        }
                        // The PUT is a blocking OkHttp call, so it runs on a cached worker rather
                        // than in this callback.
                        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
                            @Override
                            public Boolean doInBackground() {
                                try {
                                    // Sends the raw file bytes with content type image/jpeg
                                    // whatever the file's real format.
                                    RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
                                    // PUT the image file to the upload URL returned by the server
                                    Request request = new Request.Builder()
                                            .url(path)
                                            .put(body)
                                            .build();
                                    Response response = new OkHttpClient().newCall(request).execute();
                                    // Only a successful response stores the URL; any other status
                                    // or an IOException returns false and marks the upload failed.
                                    if (response.isSuccessful()) {
                                        synchronized (GlobalIdCardView.class) {
                                            idCardUrlUploaded.put(key, path);
                                            return true;
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                if (!result) {
                                    isUploadSuccess = false;
                                }
                                // Counted down after the result is applied, so the waiter then
                                // sees the map entry or the false flag.
                                countDownLatch.countDown();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed URL request also counts down, keeping the two-count latch
                        // balanced.
                        isUploadSuccess = false;
                        countDownLatch.countDown();
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getCertifyInfo() {
        model.userInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<GetUserInfoBean>(IdCardView.this) {
                    @Override
                    public void onResult(GetUserInfoBean userInfoBean, Long timestamp, UserCertificationResponse res) {
                        // Saves the refreshed profile before broadcasting, so listeners of the
                        // refresh messages read the new data.
                        model.saveUserInfo(userInfoBean);
                        Integer isAdult = userInfoBean.getIsAdult();
                        Bundle bundle = new Bundle();
                        // The adult flag from the profile reaches the result page under IS_ADULT.
                        bundle.putInt("IS_ADULT", isAdult);
                        startActivity(IdCardApplyResultActivity.class, bundle);
                        ToastUtils.showShortWithIcon("实名认证提交成功");
                        Messenger.getDefault().sendNoMsg("MESSAGE_REFRESH_REALINFO");
                        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
                        finish();
                    }
                });
    }
}
