/*
 * Sets up Robolectric's simulated phone for the app's screen tests and gives them finger, looper
 * and screenshot helpers. install must run before building an activity that plays sounds or opens
 * the camera. idle and tap advance the main looper so posted and delayed work runs. touch routes
 * events through the window root as a real finger would, and nextStarted and screenshot read back
 * what a screen did.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part (Robolectric is the app's phone): the bundled sounds play through the media
 * player, the camera service has a back and a front camera, and screens can be drawn to PNG.
 */
public final class Host {
    private Host() {}

    public static void install() {
        // Every sound the app hands to MediaPlayer is a short clip the player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Cameras come from the application's camera service, so the app sees them through its own
        // context.
        Context context = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Ids "0" and "1" face back and front; both report a flash unit, matching the flash system
        // feature set below.
        addCamera(cameras, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(cameras, "1", CameraCharacteristics.LENS_FACING_FRONT);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    /**
     * Builds characteristics through Robolectric's shadow, sets facing and flash here and sizes,
     * sensor and zoom in HostMedia.describeCamera, then registers them under the id.
     */
    private static void addCamera(CameraManager cameras, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        HostMedia.describeCamera(shadow);
        Shadows.shadowOf(cameras).addCamera(id, characteristics);
    }

    /** Runs the main looper (and what it posts) for the given simulated time. */
    public static void idle(long millis) {
        // Steps in 100 ms slices, so a time that is not a multiple of 100 rounds up (250 runs 300
        // ms) and 0 runs nothing. The 5 ms real sleep between slices lets background threads post
        // results for the next slice.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is recorded again on the thread and the loop keeps going.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A finger on the view's window: the event goes to the window's root (an activity's decor view
     * or a popup's) at the point (fx, fy) of the view, as fractions of its size; a view drawn over
     * that point takes it instead.
     */
    public static void touch(View view, int action, float fx, float fy) {
        // Window coordinates of the view's top-left corner; fractions 0.5 and 0.5 on a 200 by 100
        // view at (10, 40) give the point (110, 90).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() * fx, at[1] + view.getHeight() * fy, 0);
        view.getRootView().dispatchTouchEvent(event);
        // The event is recycled right after dispatch, so handlers must not keep a reference to it.
        event.recycle();
    }

    /** A finger's tap (down, up) at the view's centre, through its window; then the main looper runs. */
    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        touch(view, MotionEvent.ACTION_UP, 0.5f, 0.5f);
        // Runs what is due on the main looper now, such as a click posted by the up event, without
        // moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** The activity the app asked to start last, or null. */
    public static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call gives the next started activity
        // and repeated calls drain the queue.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Draws the activity's window into screenshots/NAME.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not laid out yet has width and height 0; 720 by 1280 is used then so a bitmap
        // can still be created.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; a file with the same name is overwritten.
        File dir = new File("screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
