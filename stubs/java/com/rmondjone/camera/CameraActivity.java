/*
 * Stand-in for com.rmondjone.camera.CameraActivity (rmondjone custom camera with a card outline
 * overlay, not served by any registry here). A camera is a device, so this is a plain stand-in:
 * started with startMe(activity, requestCode, layerType), it writes a small JPEG picture to
 * externalFilesDir/Pictures (cacheDir when there is none) and finishes with result code 17 and
 * the picture's path in the extra "imagePath". Declare it in the manifest.
 */
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    private static final String EXTRA_LAYER_TYPE = "MongolianLayerType";
    private static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final int RESULT_PICTURE_TAKEN = 17;

    /**
     * The outline drawn over the preview to line the document up with.
     */
    public enum MongolianLayerType {
        SELF_PHOTO,
        HK_MACAO_TAIWAN_PASSES_NEGATIVE
    }

    public static void startMe(Activity activity, int requestCode, MongolianLayerType type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_LAYER_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            File picture = takePicture();
            setResult(RESULT_PICTURE_TAKEN, new Intent().putExtra(EXTRA_IMAGE_PATH, picture.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Stands in for the shot: a card-sized grey frame with a lighter card shape in it. */
    private File takePicture() throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getCacheDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(40, 40, 600, 360, paint);
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot encode picture");
            }
        } finally {
            bitmap.recycle();
        }
        return file;
    }
}
