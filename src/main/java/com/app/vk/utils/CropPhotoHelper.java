/*
 * Captures or picks an image, passes it to the system crop action and reads the cropped result
 * back as a bitmap. A caller first launches takePhoto or openAlbum. From the activity result it
 * then calls cropRawByCamera, which reuses the stored takePhotoUri, or cropRawByAlbum with the
 * picked Uri. Both crop paths build their intent through getCropImgIntent, which recreates the
 * empty crop file and stores its Uri in localUserIconUri. getCropBitmap reads that Uri, so it
 * gives an image only after a crop intent was built and the crop activity wrote the file.
 */
package com.app.vk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class CropPhotoHelper {

  private final Activity instance;
  private final String localUserImgName;
  private final String localUserImgPath;
  private final String localUserCropImgName;
  private String localUserCropImgPath;
  private final String parentDir;
  private static final int output_X = ScreenUtils.getAppScreenWidth();
  private static final int output_Y = (int) (ScreenUtils.getAppScreenWidth() / 1.73);

  private Uri takePhotoUri;// 拍照的URI
  private Uri localUserIconUri;// 裁切后保存uri


  public Uri getTakePhotoUri() {
    return takePhotoUri;
  }

  public void setTakePhotoUri(Uri takePhotoUri) {
    this.takePhotoUri = takePhotoUri;
  }

  public Uri getLocalUserIconUri() {
    return localUserIconUri;
  }

  public void setLocalUserIconUri(Uri localUserIconUri) {
    this.localUserIconUri = localUserIconUri;
  }

  /**
   * parentDir is joined to each name by plain concatenation, so it needs a trailing separator:
   * "/x/" + "a.jpg" gives "/x/a.jpg".
   */
  public CropPhotoHelper(Activity context, String localUserImgName, String localUserCropImgName,
      String parentDir) {
    this.instance = context;
    this.localUserImgName = localUserImgName;
    this.localUserImgPath = parentDir + localUserImgName;
    this.localUserCropImgName = localUserCropImgName;
    this.localUserCropImgPath = parentDir + localUserCropImgName;
    this.parentDir = parentDir;


  }

  /**
   * 拍照并返回
   */
  public void takePhoto(boolean isDeleteOld, int requestCode) {
    // The directory is created first so the camera has somewhere to write; with isDeleteOld the
    // old photo becomes a fresh empty file, and a failure there is only printed.
    FileUtils.createOrExistsDir(parentDir);
    File file = new File(localUserImgPath);

    if (isDeleteOld) {
      try {
        if (file.exists()) {
          file.delete();
        }
        file.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // 7.0以下直接使用文件Uri，7.0及以上通过FileProvider生成Uri
    if (Build.VERSION.SDK_INT < 24) {

      takePhotoUri = Uri.fromFile(file);
    } else {
      takePhotoUri = FileProvider.getUriForFile(instance, Const.FileProviderValue, file);
    }
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
    instance.startActivityForResult(intent, requestCode);
  }

  //拍照返回
  public void taskePhotoWithBackGround(Activity context, int idcarddirection, int cameraId) {
    // Starts the camera library's capture screen from the given context with a fixed mode and
    // overlay type.
    CameraActivity.startMe(context, 1, CameraActivity.MongolianLayerType.HK_MACAO_TAIWAN_PASSES_NEGATIVE);
  }

  /**
   * 打开相册
   */
  public void openAlbum(int requestCode) {
    Intent intent =
        new Intent(Intent.ACTION_PICK);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    instance.startActivityForResult(intent, requestCode);
  }

  /**
   * 根据拍照得到的Uri剪切图片
   */
  public void cropRawByCamera(Context context, int requestCode) {
    Intent intent = getCropImgIntent();
    // Without a prior takePhoto the Uri is null and the intent goes out with no input data; the
    // read grant lets the crop app open a FileProvider Uri.
    if (takePhotoUri != null) {
      //添加这一句表示对目标应用临时授权该Uri所代表的文件
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(takePhotoUri, "image/*");
    }

    instance.startActivityForResult(intent, requestCode);
  }

  /**
   * 根据传入的Uri剪切图片
   */
  public void cropRawByAlbum(Uri inputUri, int requestCode) {
    LogUtils.i("cropRawByAlbum inputUri=" + inputUri);
    Intent intent = getCropImgIntent();
    if (inputUri != null) {
      intent.setDataAndType(inputUri, "image/*");
    }

    instance.startActivityForResult(intent, requestCode);
  }

  //  裁剪配置
  private Intent getCropImgIntent() {
    Intent intent = new Intent("com.android.camera.action.CROP");

    intent.putExtra("crop", "true");
    intent.putExtra("scale", false);

    /**
     * 不直接返回图片数据，而是将图片保存在Uri中，调用时将Uri转换为Bitmap
     */
    intent.putExtra("return-data", false);


    // Deleting and recreating the output file gives every crop an empty target at the same path,
    // so if cropping writes nothing, decoding yields null rather than an earlier image.
    File file = new File(localUserCropImgPath);
    try {
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
    } catch (Exception e) {
      e.printStackTrace();
    }

    localUserIconUri = Uri.fromFile(file);

    if (localUserIconUri != null) {
      intent.putExtra(MediaStore.EXTRA_OUTPUT, localUserIconUri);
    }

    intent.putExtra("noFaceDetection", true);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    return intent;
  }

  /**
   * Returns null when the Uri cannot be opened, or when BitmapFactory finds no decodable image in
   * the content.
   */
  public Bitmap getCropBitmap() {
    InputStream inputStream;
    try {
      inputStream = instance.getContentResolver().openInputStream(localUserIconUri);
      return BitmapFactory.decodeStream(inputStream);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    return null;
  }


  public String getLocalUserCropImgPath() {
    return localUserCropImgPath;
  }

  public void setLocalUserCropImgPath(String localUserCropImgPath) {
    this.localUserCropImgPath = localUserCropImgPath;
  }
}
