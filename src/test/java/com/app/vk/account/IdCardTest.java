/*
 * Exercises real-name verification against the test server. On the automatic path, IdCardActivity
 * refuses bad input both locally and through the server's check-digit test, and a valid number
 * leads to the result screen. On the manual path, GlobalIdCardActivity receives camera and album
 * results and written crop files, then hands both side files back to IdCardActivity for a pending
 * review. A server-side rejection is shown on the result screen with its reason. The private
 * helpers type and submit, find the result image, tap picker entries, answer crop requests and
 * read the activity's view model by reflection.
 */
package com.app.vk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.vk.R;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.idcard.GlobalIdCardActivity;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.ui.idcard.IdCardApplyResultActivity;
import com.rmondjone.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

/** Real-name verification, automatic and manual, a refused id number, a rejection. */
public class IdCardTest extends AccountTestBase {

    /** The screen takes only a name and 18 characters; the server refuses a number whose check digit is wrong. */
    @Test
    public void automaticVerificationRefusesAWrongNumberThenShowsSuccess() {
        loginAs("13812340031");
        IdCardActivity idCard = launch(IdCardActivity.class, null);
        // A 17-character number, and next an empty name, both give the info-error toast right
        // after the tap with no wait for the server.
        submit(idCard, "张三", "11010519900307123");
        assertEquals("实名认证信息错误", lastToast());
        submit(idCard, "", ADULT_ID);
        assertEquals("实名认证信息错误", lastToast());
        // This number has 18 characters but ends in a different last digit from ADULT_ID, so the
        // refusal comes from the server and its toast has to be awaited.
        submit(idCard, "张三", "110105199003071238");
        waitFor("refusal", () -> "身份证号码校验失败，请检查后重试".equals(lastToast()), 10000);
        // After the refusal, no result screen has been requested and the form stays open.
        assertNull(nextStarted(IdCardApplyResultActivity.class));
        assertFalse(idCard.isFinishing());

        submit(idCard, "张三", ADULT_ID);

        IdCardApplyResultActivity result = startedNext(IdCardApplyResultActivity.class);
        // The form finishes as the result screen opens.
        assertTrue(idCard.isFinishing());
        View root = result.findViewById(android.R.id.content);
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("认证成功", "亲爱的用户，您已通过防沉迷实名登记", "开始加速")));
        assertResultImage(result, R.mipmap.icon_realname_success);
        // The locally stored user must now read isAdult 1, whereas the manual test below expects
        // -1 while its review is pending.
        assertEquals(1, (int) LocalDataSourceImpl.getInstance().getUserInfo().getIsAdult());

        tap(root, "开始加速");
        // Starting acceleration from the result screen asks for the launcher and closes the result
        // screen.
        assertNotNull(nextStarted(HomeActivity.class));
        assertTrue(result.isFinishing());
    }

    @Test
    public void manualVerificationUploadsBothSides() throws Exception {
        loginAs("13812340033");
        // Granting these permissions up front keeps runtime permission prompts from coming between
        // the taps and the camera and album intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IdCardActivity idCard = launch(IdCardActivity.class, null);
        tap(idCard.findViewById(android.R.id.content), "港澳台及海外用户认证");
        GlobalIdCardActivity global = startedNext(GlobalIdCardActivity.class);
        View root = global.findViewById(android.R.id.content);

        // front: the camera, then the system cropper
        tap(root, "点击上传证件人像面");
        // The photo entry starts CameraActivity. It is launched for real from the recorded intent,
        // and its result code 17 is handed back unchanged.
        pick("拍照");
        Intent cameraIntent = nextStarted(CameraActivity.class);
        CameraActivity camera = launch(CameraActivity.class, cameraIntent);
        assertEquals(17, shadowOf(camera).getResultCode());
        // The camera's result goes into onActivityResult of the global screen, which then asks for
        // a crop.
        shadowOf(global).receiveResult(cameraIntent, 17, shadowOf(camera).getResultIntent());
        crop(global);
        // frontSelect turns true only after the cropped file has been compressed, which happens
        // asynchronously.
        waitFor("front compressed", () -> Boolean.TRUE.equals(viewModel(global).frontSelect.get()), 10000);

        // back: the album, then the system cropper
        tap(root, "点击上传证件背面");
        pick("相册");
        // The album entry sends ACTION_PICK, answered with the file Uri of a freshly written JPEG.
        Intent album = shadowOf(global).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(global).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(global, "album.jpg"))));
        crop(global);
        waitFor("back compressed", () -> Boolean.TRUE.equals(viewModel(global).backSelect.get()), 10000);

        tap(root, "提交认证");
        // Submitting sends the two side files back to IdCardActivity as the front and back extras,
        // and both must exist on disk.
        Intent withSides = nextStarted(IdCardActivity.class);
        assertTrue(new File(withSides.getStringExtra("front")).isFile());
        assertTrue(new File(withSides.getStringExtra("back")).isFile());
        // Launching the form with that intent puts it in manual mode, and a Latin name is accepted
        // there.
        IdCardActivity manual = launch(IdCardActivity.class, withSides);
        submit(manual, "Chan Tai Man", ADULT_ID);

        IdCardApplyResultActivity result = startedNext(IdCardApplyResultActivity.class);
        // The pending review still uses the success image, with the review-in-progress text.
        assertTrue(texts(result.findViewById(android.R.id.content)).contains("实名登记审核中"));
        assertResultImage(result, R.mipmap.icon_realname_success);
        assertEquals(-1, (int) LocalDataSourceImpl.getInstance().getUserInfo().getIsAdult());
    }

    @Test
    public void rejectionShowsTheServersReason() throws Exception {
        loginAs("13812340034");
        // Sets this user's review state to -2 with a reason on the server; the result screen
        // opened with IS_ADULT -2 fetches that reason.
        server.review("13812340034", -2, "证件照片模糊，请重新上传");
        IdCardApplyResultActivity result = launch(IdCardApplyResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdCardApplyResultActivity.class).putExtra("IS_ADULT", -2));
        View root = result.findViewById(android.R.id.content);
        waitFor("user/rejectReason", () -> texts(root).contains("证件照片模糊，请重新上传"), 10000);
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("实名登记失败", "重新登记")));
        assertResultImage(result, R.mipmap.icon_realname_fail);

        tap(root, "重新登记");
        assertNotNull(nextStarted(IdCardActivity.class));
    }

    /**
     * Fills both fields and taps the submit text, then idles so the caller can check the toast or
     * the started activity.
     */
    private static void submit(IdCardActivity idCard, String name, String number) {
        ((EditText) idCard.findViewById(R.id.idcard_name)).setText(name);
        ((EditText) idCard.findViewById(R.id.idcard_number)).setText(number);
        idCard.findViewById(R.id.idcard_btn_text).performClick();
        idle(100);
    }

    /**
     * The image is the first child of the hint text's parent, so this lookup relies on that layout
     * order. The drawable shadow reports the resource id it was created from.
     */
    private static void assertResultImage(IdCardApplyResultActivity result, int mipmap) {
        ImageView image = (ImageView) ((android.view.ViewGroup) result.findViewById(R.id.sub_text_hint).getParent()).getChildAt(0);
        assertNotNull(image.getDrawable());
        assertEquals(mipmap, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** Taps an entry of the picker sheet (the AlertView stand-in). */
    private static void pick(String entry) {
        // The latest dialog must be the picker sheet and be showing, and its entry is found by
        // text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tap(sheet.getWindow().getDecorView(), entry);
    }

    /** Stands in for the system cropper: writes the cropped picture where the crop request asked, answers OK. */
    private void crop(GlobalIdCardActivity global) throws Exception {
        // The crop request must carry the CROP action and a source Uri. The picture is written at
        // the path of its EXTRA_OUTPUT Uri, and the answer carries no data, so the screen has to
        // read the file from that path.
        Intent crop = shadowOf(global).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertNotNull(crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(global, new File(out.getPath()));
        shadowOf(global).receiveResult(crop, Activity.RESULT_OK, null);
    }

    private static File picture(Activity a, String name) throws Exception {
        return picture(a, new File(a.getCacheDir(), name));
    }

    private static File picture(Activity a, File file) throws Exception {
        // A 300x200 bitmap of one opaque colour is saved as JPEG at quality 90, overwriting any
        // file already there.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff808080);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static com.app.vk.ui.idcard.GlobalIdCardView viewModel(GlobalIdCardActivity a) {
        try {
            // The field is declared on the library's BaseActivity, so it is looked up there rather
            // than on GlobalIdCardActivity. Any reflection failure becomes an AssertionError that
            // fails the test.
            Field f = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (com.app.vk.ui.idcard.GlobalIdCardView) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
