/*
 * Exercises ZYDownloadService against the test server's lesson files and reads progress back
 * through CourseDao records. A lesson's record appears when a screen that loads it is opened: the
 * trial screen for 701, or the player's lesson list for 702. A part file is then pulled out of the
 * server state so the download stalls partway, which gives the test time to switch networks or
 * pause; putting it back lets the download finish. Network changes are made on the shadow
 * ConnectivityManager and announced with CONNECTIVITY_ACTION. The tests expect status 2 after a
 * pause, 3 while waiting for Wi-Fi, 4 when done and 0 after deletion.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.activity.ZYCacheActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.activity.ZYPlayerActivity;
import com.zalronix.fakao.fragment.ZYCompletedFragment;
import com.zalronix.fakao.fragment.ZYDownloadsFragment;

import com.zalronix.fakao.activity.ZYFreeAuditionsActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.server.State;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.ZYDownloadService;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Downloads: a trial lesson's record in the provider goes through the download states and lands as local files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends CourseLogin {

    @Before
    public void setUp() {
        // Each test starts on Wi-Fi with external storage mounted, where the downloads are
        // written; the last test then switches itself to mobile data.
        CourseLogin.onWifi();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aTrialLessonIsDownloadedIntoLocalFilesAndGoesOnWhenWifiComesBack() {
        Context context = RuntimeEnvironment.getApplication();
        Intent free = new Intent(context, ZYFreeAuditionsActivity.class)
                .putExtra("key_free_subjectid", 11).putExtra("key_free_name", "民法");
        Robolectric.buildActivity(ZYFreeAuditionsActivity.class, free).setup();
        // Opening the trial screen for subject 11 is what makes record 701 appear.
        until(() -> CourseDao.getCourseRecord(context, 701) != null);

        ZYDownloadService service = Robolectric.buildService(ZYDownloadService.class).create().get();
        ZYDownloadService.DownloadBinder binder = (ZYDownloadService.DownloadBinder) service.onBind(new Intent());
        // the system's connectivity broadcast that a registered receiver gets at once
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> true);
        State state = server.state();
        byte[] part;
        // The map is edited under the state's lock, since the server reads the same map while
        // serving.
        synchronized (state) {
            // Without this part the download cannot complete, so it is still running when the
            // network changes below.
            part = state.files.remove("video/l701/part1.wav");
        }
        binder.startTask(701);
        until(() -> CourseDao.getCourseRecord(context, 701).downloadSize > 0);
        // on mobile data (Wi-Fi only by default) the download waits; back on Wi-Fi it goes on
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> CourseDao.getCourseRecord(context, 701).downloadStatus == 3);
        synchronized (state) {
            // The part goes back only after the move to mobile data, so the download can finish
            // only after Wi-Fi returns.
            state.files.put("video/l701/part1.wav", part);
        }
        CourseLogin.onWifi();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> CourseDao.getCourseRecord(context, 701).downloadStatus == 4);

        CourseRecord done = CourseDao.getCourseRecord(context, 701);
        File playlist = new File(done.localPath);
        assertTrue(playlist.exists());
        long bytes = 0;
        // Only .ts segments are counted; the playlist itself and any other file add zero.
        for (File f : playlist.getParentFile().listFiles()) {
            bytes += f.getName().endsWith(".ts") ? f.length() : 0;
        }
        // The segments must total 44 + 8000 * 4 = 32044 bytes.
        assertEquals(44 + 8000 * 4, bytes);
    }

    @Test
    public void aLessonDownloadedInThePlayerPausesResumesPlaysOfflineAndIsDeletedInEditMode() {
        Context context = RuntimeEnvironment.getApplication();
        // the system's sticky connectivity broadcast; the service already runs (an earlier screen bound it)
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ServiceController<ZYDownloadService> service = Robolectric.buildService(ZYDownloadService.class).create();
        // Makes every bindService for ZYDownloadService return this service's binder, so the cache
        // screen and the player share one running service.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, ZYDownloadService.class), service.get().onBind(null));
        // the "my" tab's offline-cache row opens it without extras
        ZYCacheActivity cache = Robolectric.buildActivity(ZYCacheActivity.class).setup().get();
        ((ViewPager) cache.findViewById(R.id.vpPager)).setCurrentItem(1);
        Intent play = new Intent(context, ZYPlayActivity.class).putExtra("subjectID", "11").putExtra("classTypeId", "1");
        ZYPlayActivity player = Robolectric.buildActivity(ZYPlayActivity.class, play).setup().get();
        // The record and the lesson list come from the screen's loads, so the test waits for both.
        until(() -> CourseDao.getCourseRecord(context, 702) != null && player.findViewById(R.id.rvView) != null);
        State state = server.state();
        byte[] part;
        synchronized (state) {
            part = state.files.remove("video/l702/part1.wav");
        }

        RecyclerView lessons = player.findViewById(R.id.rvView);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        // Taps the download icon of the row at position 1, which the record checks below treat as
        // lesson 702.
        lessons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Downloads_image).performClick();
        AccountTestBase.idle();
        // the first tap starts it, the record kept under the screen's class type
        assertEquals(1, CourseDao.getCourseRecord(context, 702).classtypeId);
        // the first part arrives, the second fails; the user pauses the download in the list, then resumes it
        until(() -> CourseDao.getCourseRecord(context, 702).downloadSize > 0);
        ListView downloading = fragment(cache, 1).getView().findViewById(R.id.my_listview);
        // Tapping the only row of the downloading list toggles it. This tap pauses the download,
        // and the same tap further down resumes it.
        downloading.performItemClick(null, 0, 0);
        until(() -> CourseDao.getCourseRecord(context, 702).downloadStatus == 2);
        View row = downloading.getAdapter().getView(0, null, downloading);
        assertEquals("已暂停", ((TextView) row.findViewById(R.id.file_currentSize)).getText().toString());
        // The row is built fresh through the adapter, so its label and progress reflect the record
        // at the moment of the pause.
        assertEquals(25, ((ProgressBar) row.findViewById(R.id.pb_progressbar)).getProgress());
        synchronized (state) {
            state.files.put("video/l702/part1.wav", part);
        }
        downloading.performItemClick(null, 0, 0);
        until(() -> CourseDao.getCourseRecord(context, 702).downloadStatus == 4);

        ListView finished = fragment(cache, 0).getView().findViewById(R.id.my_listview);
        // The finished list fills asynchronously, so the test waits for its single row before
        // tapping it.
        until(() -> finished.getAdapter().getCount() == 1);
        finished.performItemClick(null, 0, 0);
        Intent offline = shadowOf(cache).getNextStartedActivity();
        String path = CourseDao.getCourseRecord(context, 702).localPath;
        // The cache screen starts the player with the record's local playlist path.
        assertEquals(path, offline.getStringExtra("path"));
        ZYPlayerActivity local = Robolectric.buildActivity(ZYPlayerActivity.class, offline).setup().get();
        until(((ZPlayer) local.findViewById(R.id.player_view))::isPlaying);

        cache.findViewById(R.id.download_bianji).performClick();
        fragment(cache, 0).getView().findViewById(R.id.select_all).performClick();
        AccountTestBase.idle();
        fragment(cache, 0).getView().findViewById(R.id.btn_delete).performClick();
        // Edit mode, select all and delete remove the lesson's whole folder, not only its files,
        // and reset its record.
        assertFalse(new File(path).getParentFile().exists());
        assertEquals(0, CourseDao.getCourseRecord(context, 702).downloadStatus);
        assertEquals(0, finished.getAdapter().getCount());
    }

    @Test
    public void onMobileDataWithDownloadsAllowedTheConfirmedDownloadKeepsTheUserLoggedIn() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        // With no Wi-Fi network at all, mobile data is the only connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // With the "Switch" preference set to true, the download tap brings up a prompt, and its
        // confirm button is pressed next.
        SpUtils.put(context, "Switch", true);
        shadowOf((Application) context).setComponentNameAndServiceForBindService(new ComponentName(context, ZYDownloadService.class),
                Robolectric.buildService(ZYDownloadService.class).create().get().onBind(null));
        Intent play = new Intent(context, ZYPlayActivity.class).putExtra("subjectID", "11").putExtra("classTypeId", "1");
        ZYPlayActivity player = Robolectric.buildActivity(ZYPlayActivity.class, play).setup().get();
        until(() -> CourseDao.getCourseRecord(context, 702) != null && player.findViewById(R.id.rvView) != null);
        RecyclerView lessons = player.findViewById(R.id.rvView);
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        lessons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Downloads_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_prompt_determine).performClick();
        AccountTestBase.idle();
        // Confirming must keep the session logged in and start the download, which moves the
        // record off status 0.
        assertTrue(UserPrefs.isLoggedIn());
        assertNotEquals(0, CourseDao.getCourseRecord(context, 702).downloadStatus);
    }

    /**
     * Page 0 maps to the completed fragment and every other page to the downloading one. get()
     * throws if that fragment has not been added.
     */
    private static Fragment fragment(ZYCacheActivity cache, int page) {
        return cache.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == (page == 0 ? ZYCompletedFragment.class : ZYDownloadsFragment.class))
                .findFirst().get();
    }
}
