package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.zalronix.fakao.activity.ZYFreeAuditionsActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.ZYDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Downloads: a trial lesson's record in the provider goes through the download states and lands as local files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        CourseLogin.logIn();
        CourseLogin.onWifi();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        ApiConfig.setServer(null);
        server.stop();
    }

    @Test
    public void aTrialLessonIsDownloadedFromTheServerIntoLocalFiles() {
        Context context = RuntimeEnvironment.getApplication();
        Intent free = new Intent(context, ZYFreeAuditionsActivity.class)
                .putExtra("key_free_subjectid", 11).putExtra("key_free_name", "民法");
        Robolectric.buildActivity(ZYFreeAuditionsActivity.class, free).setup();
        CourseLogin.await(() -> CourseDao.getCourseRecord(context, 701) != null);

        ZYDownloadService service = Robolectric.buildService(ZYDownloadService.class).create().get();
        ZYDownloadService.DownloadBinder binder = (ZYDownloadService.DownloadBinder) service.onBind(new Intent());
        // the system's connectivity broadcast that a registered receiver gets at once
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        CourseLogin.await(() -> true);
        binder.startTask(701);
        CourseLogin.await(() -> CourseDao.getCourseRecord(context, 701).downloadStatus == 4);

        CourseRecord done = CourseDao.getCourseRecord(context, 701);
        File playlist = new File(done.localPath);
        assertTrue(playlist.exists());
        long bytes = 0;
        for (File f : playlist.getParentFile().listFiles()) {
            bytes += f.getName().endsWith(".ts") ? f.length() : 0;
        }
        assertEquals(44 + 8000 * 4, bytes);
    }
}
