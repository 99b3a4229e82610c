/*
 * Starts the app from SplashActivity under Robolectric, with ApiConfig pointed at a StubServer
 * that is made before each test and dropped after it. Each test first sets the stored preferences
 * or the server state, then builds the splash, follows the intent it fires with next, and builds
 * that screen from the intent. The Builder preference picks the route: unset leads to the
 * exam-directory choice and set leads home. A server user who has not agreed is sent to the
 * agreement screen instead. The last test drives a forced update through the downloader's service.
 */
package com.zalronix.fakao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.customview.UpdateConfirmDialog;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.server.User;
import com.zalronix.fakao.update.ApkInstaller;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The start: the launcher, the first run's exam-directory choice, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
    }

    @After
    public void tearDown() {
        ApiConfig.setServer(null);
        server.stop();
    }

    @Test
    public void firstRunChoosesTheDirectoryThenOpensTheHomeScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent interest = next(splash);
        assertEquals(ZYInterestActivity.class.getName(), interest.getComponent().getClassName());

        ZYInterestActivity choice = Robolectric.buildActivity(ZYInterestActivity.class, interest).setup().get();
        choice.findViewById(R.id.strErjiJianZaoShi).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        assertEquals("卷二", UserPrefs.getDirectory());
        // The choice is stored in two places: the directory name in UserPrefs and Builder set to
        // 2.
        assertEquals("2", SpUtils.get(RuntimeEnvironment.getApplication(), "Builder", ""));
    }

    @Test
    public void aLaterStartGoesStraightToTheHomeScreen() {
        // Any stored Builder value marks the first run as done here; 1 is enough to skip the
        // directory choice.
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.findViewById(R.id.main_tab_my).performClick();
        // The tab stays selected after the click, which is how the shown tab is told apart.
        assertEquals(true, home.findViewById(R.id.main_tab_my).isSelected());
    }

    @Test
    public void theAppAgreementAcceptedOnceIsNotAskedOnTheNextStart() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
        AccountTestBase.enableClicks();
        AccountTestBase.logIn();
        User demo = server.state().userByPhone("13800000000");
        // The server's own User object is changed in place, so the splash sees an unaccepted
        // agreement, and the later until reads this same object.
        demo.agreed = false;
        Intent ask = AccountTestBase.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(ZYAgreementActivity.class.getName(), ask.getComponent().getClassName());
        ZYAgreementActivity agreement = Robolectric.buildActivity(ZYAgreementActivity.class, ask).setup().get();
        AccountTestBase.acceptAgreement(agreement);
        assertEquals(MainActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        // The accept reaches the server asynchronously; polling the flag makes sure the next
        // splash asks a server that already has it.
        AccountTestBase.until(() -> demo.agreed);

        // With the flag now true, a second splash skips the agreement screen.
        Intent again = AccountTestBase.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateDownloadsTheNewVersionAndHandsItToTheInstaller() {
        // A version record with code 29 and force-update set to 1 makes MainActivity offer the
        // update when it starts.
        server.state().version.addProperty("VersionCode", 29);
        server.state().version.addProperty("IsForceUpdate", "1");
        Application app = RuntimeEnvironment.getApplication();
        // Registers a package under the system downloads provider's name in the shadow package
        // manager before MainActivity is built.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog update = AccountTestBase.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UpdateConfirmDialog).findFirst().orElse(null));
        update.findViewById(R.id.version_update_bt).performClick();
        // the system runs the downloader's service the app starts
        Intent started = AccountTestBase.await(() -> shadowOf(app).getNextStartedService());
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);

        // The test waits for this toast as the end of the install step and then checks the
        // download itself.
        AccountTestBase.until(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        BaseDownloadTask task = (BaseDownloadTask) AccountTestBase.field(null, ApkInstaller.class, "downloadTask");
        assertEquals(FileDownloadStatus.completed, task.getStatus());
        // Completed means every byte of the served app.apk arrived: the byte count so far equals
        // the file's length.
        assertEquals(server.state().files.get("app.apk").length, task.getSmallFileSoFarBytes());
    }

    /** Lets the splash's requests and delay run out and returns the screen it opened. */
    static Intent next(Activity activity) {
        Intent next = null;
        // Up to 100 rounds of 100 ms each, so at most 10 simulated seconds pass before the assert
        // reports that nothing opened; the loop stops at the first started activity.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("nothing opened", next);
        return next;
    }
}
