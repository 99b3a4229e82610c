/*
 * Walks the app from its launch screen in Robolectric with the main looper paused, so posted work
 * and timers run only when settle() advances the clock. For each screen reached it draws the decor
 * view to a PNG and prints the visible texts. It then builds the next activity from the intent the
 * current one started, and stops when none was started. ApiConfig points at the StubServer only
 * for the run and is reset afterwards.
 */
package com.zalronix.fakao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.fakao.activity.SplashActivity;
import com.zalronix.fakao.activity.ZYInterestActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: starts the backend replacement, launches the app's launcher in
 * Robolectric against it, follows the screens it opens, saves a PNG of each under target/screens/
 * and prints the texts each shows. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // At most four screens are visited; the loop also ends early when a screen starts
            // nothing.
            for (int step = 0; step < 4 && activity != null; step++) {
                settle();
                show(activity, step);
                if (activity instanceof ZYInterestActivity) {
                    // the first run's exam-directory choice waits for the user: the first one is taken
                    activity.findViewById(R.id.strYijiJianZaoShi).performClick();
                }
                // Taking the intent removes it from the shadow's queue, so each started screen is
                // followed once.
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An implicit intent names no class to build, so the walk stops there.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                // asSubclass throws if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Passing the intent hands its extras to the new screen.
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            // Runs even when a step throws, so later tests in the JVM do not call a stopped
            // server.
            ApiConfig.setServer(null);
            server.stop();
        }
    }

    /** Lets the requests come back and the splash's delay run out. */
    static void settle() throws InterruptedException {
        // 30 rounds of 100 ms give 3 seconds of looper time, while the 30 ms sleeps give server
        // threads about 0.9 s of real time to reply.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact specs force a 720 by 1280 layout whatever the content asks for, so the drawing
        // matches the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Step 0 on the splash screen gives 0-SplashActivity.png; a rerun overwrites it.
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is listed; empty texts are not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
