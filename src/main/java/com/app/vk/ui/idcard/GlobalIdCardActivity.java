/*
 * Lets the user supply a photo of each side of an ID card, by camera or album, then crops it,
 * compresses it and hands the result to the view model. The view model sets `click` and fires
 * `pPicEvent`; the activity shows an action sheet, builds a `CropPhotoHelper`, asks for
 * permissions and starts the camera (request code 0 or 1) or the album (10002). `onActivityResult`
 * routes every return into a crop with request code 10003, and the crop result into
 * `compressAndShow`. That method compresses off the main thread and writes the file path into the
 * fields for the side named by `click`.
 */
package com.app.vk.ui.idcard;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityGlobalIdCardBinding;
import com.app.vk.utils.CropPhotoHelper;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.rmondjone.camera.CameraActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

/**
 * 实名认证界面
 */
public class GlobalIdCardActivity extends BaseActivity<ActivityGlobalIdCardBinding, GlobalIdCardView> {
    /**
     * Rebuilt on every action-sheet choice, so it always targets the side chosen last; it stays
     * null until the first choice, and `onActivityResult` ignores results until then.
     */
    private CropPhotoHelper cropPhotoHelper;//图片裁剪辅助类

    /**
     * Used as camera request codes and as keys in `idCardUrlLocal`; they hold the same values, 0
     * and 1, as `FRONT` and `BACK` in `GlobalIdCardView`.
     */
    private final int TYPE_IDCARD_FRONT = 0;
    private final int TYPE_IDCARD_BACK = 1;

    @Override
    public GlobalIdCardView initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GlobalIdCardView.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Runs after each tap on either card face; the view model has already stored the tapped
        // side in `click` before firing the event.
        viewModel.uc.pPicEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                String[] arrays = new String[]{"拍照", "相册"};
                // The action sheet has a cancel entry and two items; the handler below treats
                // position -1 as cancel, 0 as camera ("拍照") and 1 as album ("相册").
                new AlertView("请选择", null, "取消", null, arrays, GlobalIdCardActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Built before the cancel check, so even a cancelled sheet replaces the
                        // helper; the crop file name embeds the side, e.g. "img_crop_front.jpg",
                        // under a "smartdoor" folder on external storage.
                        cropPhotoHelper = new CropPhotoHelper(GlobalIdCardActivity.this, "img_org.jpg", "img_crop_" + viewModel.click + ".jpg"
                                        , Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor"
                        );

                        if (position == -1) {//取消
                            return;
                        }
                        if (position == 0) {//拍照

                            // The camera path needs camera and both storage permissions;
                            // RxPermissions emits a single true only when all requested
                            // permissions are granted, otherwise the denial toast is shown.
                            new RxPermissions(GlobalIdCardActivity.this).request(Manifest.permission.CAMERA, Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // The request code encodes the side, so the camera result can
                                    // be recognised as an ID-card capture in `onActivityResult`.
                                    if (viewModel.click == "front") {
                                        CameraActivity.startMe(GlobalIdCardActivity.this, TYPE_IDCARD_FRONT, CameraActivity.MongolianLayerType.SELF_PHOTO);
                                    } else if (viewModel.click == "back") {
                                        CameraActivity.startMe(GlobalIdCardActivity.this, TYPE_IDCARD_BACK, CameraActivity.MongolianLayerType.SELF_PHOTO);
                                    }
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });
                        } else if (position == 1) {//相册
                            new RxPermissions(GlobalIdCardActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Request code 10002 is matched by the album case in
                                    // `onActivityResult`, which passes the picked Uri on to
                                    // cropping.
                                    cropPhotoHelper.openAlbum(10002);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });

                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_global_id_card;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any action-sheet choice have no helper to crop with and are
        // dropped.
        if (cropPhotoHelper == null) {
            return;
        }

        //相机页面返回的结果码为17
        if (resultCode != RESULT_OK) {
            // The camera screen reports success with result code 17 instead of `RESULT_OK`; any
            // other non-OK code, such as a cancel, ends processing here.
            if (resultCode != 17) {
                return;
            }
            // imagePath 原图路径
            if (data == null) {
                return;
            }
            String imagePath = data.getStringExtra("imagePath");
            if (ObjectUtils.isEmpty(imagePath)) {
                return;
            }

            // For a camera capture (request code 0 or 1), the returned file path is turned into a
            // Uri and given to the helper, so the crop with code 10003 works on that file. Other
            // request codes skip cropping and compress the path directly.
            if (
                    requestCode == TYPE_IDCARD_FRONT
                            || requestCode == TYPE_IDCARD_BACK) {
                cropPhotoHelper.setTakePhotoUri(UriUtils.file2Uri(new File(imagePath)));
                cropPhotoHelper.cropRawByCamera(this, 10003);//裁剪
            } else {
                if (ObjectUtils.isEmpty(imagePath)) {
                    return;
                }
                compressAndShow(imagePath);
            }

            return;
        }

        // Normal returns: 10001 crops the helper's captured photo, 10002 crops the picked album
        // Uri, and 10003 means cropping finished, so the cropped file is compressed and shown.
        // Each earlier step leads to the 10003 step.
        switch (requestCode) {
            case 10001://用相机拍摄后的跳转
                cropPhotoHelper.cropRawByCamera(this, 10003);//裁剪
                break;
            case 10002://从相册选择后的跳转
                if (data != null) {
                    Uri uri = data.getData();//获取照片的地址
                    cropPhotoHelper.cropRawByAlbum(uri, 10003);
                } else {
                    ToastUtils.showShort("相册无返回值！");
                }
                break;
            case 10003://裁剪

                String cropImgPath = cropPhotoHelper.getLocalUserCropImgPath();
                compressAndShow(cropImgPath);
                break;
        }
    }
    /**
     * A null path, for example from the helper after a failed crop, gives a failure toast instead
     * of starting compression.
     */
    private void compressAndShow(String s2) {
        if (s2 == null) {
            ToastUtils.showShort("操作失败！");
            return;
        }
        // `observeOn(io)` placed before `map` moves the Luban compression off the main thread; the
        // second `observeOn` brings the file list back to the main thread before the bound fields
        // are touched. `ignoreBy(1)` sets Luban's size threshold in kilobytes.
        Flowable.just(s2)
                .observeOn(Schedulers.io())
                .map(path -> Luban.with(GlobalIdCardActivity.this).ignoreBy(1).load(path).get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        files -> {
                            // Luban returns a list; an empty one leaves the view model unchanged,
                            // and only the first file is used.
                            if (ObjectUtils.isEmpty(files)) {
                                return;
                            }
                            String path = files.get(0).getPath();
                            // The path goes to the bound image field and to the map keyed by side;
                            // the map is what the certification command checks later. The
                            // signature gets a fresh timestamp on every pick, so it changes even
                            // when the path is the same as before.
                            if (viewModel.click == "front") {
                                viewModel.idFrontUrl.set(path);
                                viewModel.idCardUrlLocal.put(TYPE_IDCARD_FRONT, path);
                                viewModel.frontSignature.set(""+System.currentTimeMillis());
                                viewModel.frontSelect.set(true);
                            } else if (viewModel.click == "back") {
                                viewModel.idBackUrl.set(path);
                                viewModel.idCardUrlLocal.put(TYPE_IDCARD_BACK, path);
                                viewModel.backSignature.set(""+System.currentTimeMillis());
                                viewModel.backSelect.set(true);
                            }
                        },
                        throwable -> ToastUtils.showShort("操作失败！")
                );
    }


}
