package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * These are binding adapters that load an image by url into an ImageView with Glide.
 */
public class ViewAdapter {

    /**
     * Loads url into the image view with Glide. placeholderRes (0 = none) shows while loading and
     * on failure; a non-empty signature becomes part of the cache key, so a new signature forces a
     * reload of the same url; a non-empty circle crops the image to a circle.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "signature", "circle"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, String signature, String circle) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            // The placeholder shows while loading, the error image on failure, and the fallback
            // when url is null.
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        if (!TextUtils.isEmpty(signature)) {
            options = options.signature(new ObjectKey(signature));
        }
        if (!TextUtils.isEmpty(circle)) {
            options = options.circleCrop();
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Loads url into the image view as a blurred picture (used as a backdrop).
     */
    @BindingAdapter(value = {"blurUrl"}, requireAll = false)
    public static void setImageblurUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
                .into(imageView);
    }

    /**
     * Blurs by shrinking the bitmap to 1/SAMPLING of its size and running a box blur over it; the
     * image view scales the small result back up with filtering.
     */
    static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "me.goldze.mvvmhabit.binding.viewadapter.image.BlurTransformation";
        /**
         * The image is shrunk by 8 and then blurred in a 5x5 window (2 pixels on each side).
         */
        private static final int SAMPLING = 8;
        private static final int RADIUS = 2;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps at least one pixel, since a 5x5 image gives 5/8 = 0. For example,
            // 1080x720 becomes 135x90.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // createScaledBitmap can return the input itself when the size does not change, e.g.
            // for a 1x1 image. That input is Glide's, so it is copied before it is written.
            if (small == toTransform) {
                small = toTransform.copy(Bitmap.Config.ARGB_8888, true);
            }
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] out = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // Coordinates are clamped at the edges, which repeats the border pixels. So n
                    // is always 25 for RADIUS 2.
                    for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                        int yy = Math.min(height - 1, Math.max(0, y + dy));
                        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                            int xx = Math.min(width - 1, Math.max(0, x + dx));
                            int p = pixels[yy * width + xx];
                            // The unsigned shift keeps alpha in 0..255. A signed shift would give
                            // negative values for alpha above 127.
                            a += p >>> 24;
                            r += (p >> 16) & 0xff;
                            g += (p >> 8) & 0xff;
                            b += p & 0xff;
                            n++;
                        }
                    }
                    // Each channel average is in 0..255, so these shifts rebuild a valid ARGB int.
                    out[y * width + x] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
            // setPixels needs a mutable bitmap.
            Bitmap result = small.isMutable() ? small : small.copy(Bitmap.Config.ARGB_8888, true);
            result.setPixels(out, 0, width, 0, 0, width, height);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // All instances are equal because they carry no settings. Glide's caches compare
            // transformations by equals and hashCode.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk key holds only ID. Changing SAMPLING or RADIUS needs a new ID, or earlier
            // cached results are reused.
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }
    }
}
