/*
 * Runs the app's start-up path under Robolectric and reports the screen it ends on. start()
 * follows the chain of activities: it builds the activity named by the current intent, runs the
 * main looper until that activity starts another one or fifty 100 ms slices pass, then takes the
 * next started intent, for at most five activities. After a final two-second idle it prints the
 * last activity's class, hands its decor view to printTexts and draws the same view into a PNG.
 */
package com.galvovia.iseasytotravel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): the host's part only. The server stand-in starts on this machine,
 * Robolectric creates the app's Application, the user grants the location permission, the launcher activity starts, the main looper runs, each
 * activity the app starts is started in turn, and the activity now showing is printed with the texts
 * on screen and drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        standin.server.ServerStandIn.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity showing = null;
        // The loop ends when the showing activity has started nothing, because
        // getNextStartedActivity then gives null, or after five activities, so an app that keeps
        // relaunching cannot hold the run forever.
        for (int started = 0; intent != null && started < 5; started++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // its start-up work is queued before the looper runs.
            showing = Robolectric.buildActivity(type, intent).setup().get();
            // Runs at most 50 × 100 ms = 5 s of looper time per activity. peekNextStartedActivity
            // leaves the intent in the queue, so getNextStartedActivity below still finds it.
            for (int i = 0; i < 50 && shadowOf(showing).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(Duration.ofMillis(100).toMillis(),
                        java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            intent = shadowOf(showing).getNextStartedActivity();
        }
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(),
                java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("Showing: " + showing.getClass().getName());
        View root = showing.getWindow().getDecorView();
        printTexts(root);
        // Math.max keeps both sizes at least 1, because createBitmap throws on a zero width or
        // height, which a decor view that was never laid out can have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Depth-first walk of the view tree. isShown is false when the view or any ancestor is not
     * visible, so a hidden subtree is skipped as a whole, and TextViews with empty text are left
     * out.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
