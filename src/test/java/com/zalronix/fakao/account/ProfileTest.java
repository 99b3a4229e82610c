/*
 * Runs profile screens with the demo user logged in. One test fills in and saves the profile, then
 * checks both the server's stored user and the name the "my" tab shows. Another feeds the gallery
 * and crop results by hand and waits for the uploaded head image to land in the server's file
 * store. The last checks that skipping a first-run profile goes home.
 */
package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYPersonalDataActivity;
import com.zalronix.fakao.server.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The profile: opened from the "my" tab, saved, read back there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {

    @Before
    public void login() {
        // JUnit runs the base class's @Before first, so the server is up when this login goes
        // through the screens.
        logIn();
    }

    /** Picks the row at index in the bottom list the click opened. */
    static void pick(ZYPersonalDataActivity a, int row, int index) {
        // Index is zero-based; the row is built from the adapter directly rather than found on
        // screen, so no layout or scrolling is needed.
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.dialog_list_lv);
        list.getAdapter().getView(index, null, list).findViewById(R.id.item_dialog_bottom).performClick();
    }

    @Test
    public void profileIsSavedAndReadBack() {
        MainActivity home = home();
        click(home, R.id.my_data_rela);
        Intent open = next(home);
        assertEquals(ZYPersonalDataActivity.class.getName(), open.getComponent().getClassName());
        ZYPersonalDataActivity data = Robolectric.buildActivity(ZYPersonalDataActivity.class, open).setup().get();

        type(data, R.id.activity_personal_name, "小张");
        click(data, R.id.activity_personal_sex_ll);
        // The sex dialog's first option uses the flt_take_photo_upload id; picking it is what
        // stores sex "1" below.
        ShadowDialog.getLatestDialog().findViewById(R.id.flt_take_photo_upload).performClick();
        pick(data, R.id.activity_personal_education_ll, 3);
        pick(data, R.id.activity_personal_life_ll, 4);
        pick(data, R.id.activity_age, 1);
        click(data, R.id.top_title_right_save);
        assertEquals(MainActivity.class.getName(), next(data).getComponent().getClassName());

        User u = server.state().userByPhone(PHONE);
        assertEquals("小张", u.nickName);
        assertEquals("1", u.sex);
        // Picked indexes 3 and 4 arrive as ids 4 and 5, and age index 1 as 17, so the list
        // position is not the id sent.
        assertEquals("4", u.xueLiId);
        assertEquals("5", u.workId);
        assertEquals("17", u.ageId);
        MainActivity again = home();
        // The name may appear only after a reply, so the label is polled until it matches.
        assertEquals("小张", await(() -> {
            CharSequence t = ((TextView) again.findViewById(R.id.my_Login_name)).getText();
            return "小张".contentEquals(t) ? t.toString() : null;
        }));
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        // Storage is mounted and both permissions are granted before the screen is built, since
        // the avatar path uses external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZYPersonalDataActivity data = Robolectric.buildActivity(ZYPersonalDataActivity.class, new Intent()).setup().get();
        click(data, R.id.activity_personal_head_ll);
        ShadowDialog.getLatestDialog().findViewById(R.id.flt_take_photo_upload).performClick();
        Intent gallery = shadowOf(data).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        File picture = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        writeJpeg(picture);
        // No gallery runs, so the picked file's uri is handed back as its result.
        shadowOf(data).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(data).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data, so the cropped image is put at this path before the
        // result arrives.
        writeJpeg(new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg"));
        shadowOf(data).receiveResult(crop, Activity.RESULT_OK, new Intent());

        User u = server.state().userByPhone(PHONE);
        // The upload runs in the background; u is the server's live object, so its field is polled
        // until it is set.
        String url = await(() -> u.headImageUrl == null || u.headImageUrl.isEmpty() ? null : u.headImageUrl);
        assertTrue(url.startsWith("/files/head/"));
        // A url of /files/head/a.jpg is looked up as head/a.jpg in the server's file map.
        assertTrue(server.state().files.get(url.substring("/files/".length())).length > 0);
    }

    static void writeJpeg(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void skipGoesOnToTheHomeScreen() {
        // These extras put the screen in the first-run mode tested here; loginInvite 1 must reach
        // the home screen unchanged.
        Intent first = new Intent().putExtra("SettingPasswordType", "1").putExtra("loginInvite", 1);
        ZYPersonalDataActivity data = Robolectric.buildActivity(ZYPersonalDataActivity.class, first).setup().get();
        click(data, R.id.personal_data_tiaoguo);
        Intent main = shadowOf(data).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("loginInvite", 0));
    }
}
