/*
 * Drives the prank camera screen and inspects what it asks of CameraX. start() goes through the
 * sound screen's record button with no permissions granted, so the permission popup shows;
 * startGranted() grants camera and microphone first and waits for page.camera. answer() replies to
 * the activity's latest permission request the way the framework does. Some checks reach CameraX
 * internals by reflection, since no frame or recording ever completes under Robolectric.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.HostMedia;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;

/** The prank camera as the sound screen starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordPageTest {

    @Before
    public void setUp() {
        Host.install();
        HostMedia.install();
    }

    /** The sound screen's record button starts this screen with its sound. */
    private static RecordPageActivity start() {
        // The first air horn sound gives the sound screen the "sound" extra it needs before its
        // record button can start the camera screen.
        Intent sound = new Intent(RuntimeEnvironment.getApplication(), SoundsPlayActivity.class)
                .putExtra("sound", SoundCatalog.INSTANCE.getAirHorn().get(0));
        SoundsPlayActivity play = Robolectric.buildActivity(SoundsPlayActivity.class, sound).setup().get();
        Host.idle(500);
        Host.tap(play.findViewById(funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R.id.bt_record));
        // Host.nextStarted yields the intent the tap launched; checking its class first ensures
        // the record screen is built from exactly that intent and its extras.
        Intent next = Host.nextStarted();
        assertEquals(RecordPageActivity.class.getName(), next.getComponent().getClassName());
        RecordPageActivity page = Robolectric.buildActivity(RecordPageActivity.class, next).setup().get();
        Host.idle(500);
        return page;
    }

    private static RecordPageActivity startGranted() {
        // Granted in the shadow application before setup(), so the activity's permission check
        // passes and it goes straight to binding the camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPageActivity.class)
                .putExtra("sound", SoundCatalog.INSTANCE.getAirHorn().get(0));
        RecordPageActivity page = Robolectric.buildActivity(RecordPageActivity.class, intent).setup().get();
        // Camera binding completes asynchronously, so await polls until the activity has stored
        // its camera.
        assertTrue("the camera binds", HostMedia.await(() -> page.camera != null));
        return page;
    }

    /** Answers the permission request the activity made last, as the user would. */
    private static void answer(RecordPageActivity page, boolean grant) throws Exception {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(page).getLastRequestedPermission();
        // A fresh int array is all 0, which is PERMISSION_GRANTED; a denial fills it with -1,
        // PERMISSION_DENIED, one entry per requested permission.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting in the shadow application too makes later checkSelfPermission calls agree
            // with the result delivered below.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        // The framework's own delivery, which also ends the activity's pending request.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // dispatchRequestPermissionsResult is not public, so it is looked up on Activity itself
        // and opened with setAccessible before invoke.
        Method dispatch = android.app.Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(page, request.requestCode, data);
        // The idle lets the activity react to the result, such as updating the popup rows, before
        // the caller asserts.
        Host.idle(300);
    }

    private static PopdialogPermissionRecordOn10Binding popup(PopupWindow window) {
        // bind() on the popup's content view gives typed access to its camera and microphone rows.
        return PopdialogPermissionRecordOn10Binding.bind(window.getContentView());
    }

    @Test
    public void popupAsksCameraAndMicrophoneThenBindsPreviewPhotoAndVideo() throws Exception {
        RecordPageActivity page = start();
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        PopdialogPermissionRecordOn10Binding rows = popup(window);
        assertFalse(rows.conCamera.isSelected());
        Host.tap(rows.conCamera);
        answer(page, true);
        // After granting only the camera, its row shows selected but the popup stays open until
        // the microphone is granted as well.
        assertTrue("camera row shows granted", rows.conCamera.isSelected());
        assertTrue(window.isShowing());
        Host.tap(rows.conMicrophone);
        answer(page, true);
        assertTrue(rows.conMicrophone.isSelected());
        assertFalse("all granted closes the popup", window.isShowing());
        assertTrue(HostMedia.await(() -> page.camera != null));
        // getInstance returns a future; get() blocks until the provider is ready so isBound can be
        // asked directly.
        ProcessCameraProvider provider = ProcessCameraProvider.getInstance(page).get();
        assertTrue(provider.isBound(page.imageCapture));
        assertTrue(provider.isBound(page.videoCapture));
        // The zoom label starts at "1x" after binding.
        assertEquals("1x", page.getViewBinding().tvRatio.getText().toString());
        Host.screenshot(page, "record-page");
    }

    @Test
    public void deniedCameraOffersTheSettingsPage() throws Exception {
        RecordPageActivity page = start();
        PopdialogPermissionRecordOn10Binding rows = popup(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Host.tap(rows.conCamera);
        answer(page, false);
        assertFalse(rows.conCamera.isSelected());
        // A denied camera leads to startActivityForResult on the app's own details settings page,
        // addressed as "package:" plus the package name.
        Intent settings = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
    }

    @Test
    public void shutterAsksCameraXForAPhotoInMediaStore() throws Exception {
        RecordPageActivity page = startGranted();
        ActivityRecordPageBinding b = page.getViewBinding();
        // One-element array so the listener can record whether the white flash view was visible
        // when the animator started.
        boolean[] flash = {false};
        page.alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                flash[0] = b.takePhotoFeed.getVisibility() == View.VISIBLE;
            }
        });
        Host.tap(b.imgShowOrStop);
        assertTrue("the white flash shows", flash[0]);
        // The shutter tap alone must have handed a request to CameraX; its output options show
        // where the photo would be saved.
        ImageCapture.OutputFileOptions options = pendingPhoto(page.imageCapture);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, options.getSaveCollection());
        ContentValues values = options.getContentValues();
        // The display name is "CameraX-taking-" followed by digits only, and the MIME type is
        // JPEG.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("CameraX-taking-\\d+"));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    /** The photo request CameraX holds until a frame arrives (none does under Robolectric). */
    private static ImageCapture.OutputFileOptions pendingPhoto(ImageCapture capture) throws Exception {
        // getTakePictureManager is private; its capturing request is the one CameraX is still
        // waiting on, and must be cast to RequestWithCallback to reach the output options.
        Method manager = ImageCapture.class.getDeclaredMethod("getTakePictureManager");
        manager.setAccessible(true);
        Object request = ((androidx.camera.core.imagecapture.TakePictureManager) manager.invoke(capture)).getCapturingRequest();
        assertNotNull("CameraX took the photo request", request);
        return ((androidx.camera.core.imagecapture.RequestWithCallback) request).getTakePictureRequest().getOutputFileOptions();
    }

    @Test
    public void recordStartsAVideoUnderMoviesWithTheTorchAndSound() throws Exception {
        RecordPageActivity page = startGranted();
        ActivityRecordPageBinding b = page.getViewBinding();
        // The flash button sets the image capture's flash mode to ON, which the recording below
        // follows with the torch.
        Host.tap(b.imgFlash);
        assertEquals(ImageCapture.FLASH_MODE_ON, page.imageCapture.getFlashMode());
        // The same button starts and stops recording; the first tap must leave page.recording set
        // at once.
        Host.tap(b.imgRecordStart);
        Recording recording = page.recording;
        assertNotNull(recording);
        // getOutputOptions is not public, so it is opened by reflection to read where the video
        // goes.
        Method options = Recording.class.getDeclaredMethod("getOutputOptions");
        options.setAccessible(true);
        MediaStoreOutputOptions out = (MediaStoreOutputOptions) options.invoke(recording);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, out.getCollectionUri());
        ContentValues values = out.getContentValues();
        // "_display_name" and "relative_path" are the MediaStore column names, so the video lands
        // under Movies/prankFunnySounds as a numbered mp4.
        assertTrue(values.getAsString("_display_name").matches("CameraX-recording-\\d+\\.mp4"));
        assertEquals("Movies/prankFunnySounds", values.getAsString("relative_path"));
        Host.idle(300);
        // Idle first because the torch turns on asynchronously after recording starts.
        assertEquals(TorchState.ON, (int) page.camera.getCameraInfo().getTorchState().getValue());
        // A second tap stops the recording: page.recording returns to null and the torch goes off.
        Host.tap(b.imgRecordStart);
        Host.idle(300);
        assertEquals(null, page.recording);
        assertEquals(TorchState.OFF, (int) page.camera.getCameraInfo().getTorchState().getValue());
    }

    /** A recording that ends by itself (CameraX finalizes it with an error, no stop tap) ends the screen's recording state. */
    @Test
    public void recordingEndedByAnErrorTurnsTheTorchOff() throws Exception {
        RecordPageActivity page = startGranted();
        ActivityRecordPageBinding b = page.getViewBinding();
        Host.tap(b.imgFlash);
        Host.tap(b.imgRecordStart);
        assertTrue(HostMedia.await(() -> page.camera.getCameraInfo().getTorchState().getValue() == TorchState.ON));
        // How CameraX ends a recording it must drop (the GC path; a full disk is reported the same way).
        Method fail = Recording.class.getDeclaredMethod("stopWithError", int.class, Throwable.class);
        fail.setAccessible(true);
        // Ends the recording with the insufficient-storage code and no cause, with no tap on the
        // stop button.
        fail.invoke(page.recording, VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE, null);
        assertTrue("not recording", HostMedia.await(() -> page.recording == null));
        // The record button's selected state must clear along with page.recording, so the UI
        // matches the ended recording.
        assertFalse(b.imgRecordStart.isSelected());
        assertTrue(HostMedia.await(() -> page.camera.getCameraInfo().getTorchState().getValue() == TorchState.OFF));
    }

    @Test
    public void switchesCameraAndZoomsBackToOne() throws Exception {
        RecordPageActivity page = startGranted();
        ActivityRecordPageBinding b = page.getViewBinding();
        // Zoom is set directly through cameraControl; the label shows a set ratio as "2.0x" but
        // the reset value as "1x".
        page.cameraControl.setZoomRatio(2f);
        Host.idle(300);
        assertEquals("2.0x", b.tvRatio.getText().toString());
        Host.tap(b.conRatio);
        // The await result is not asserted here; the label check on the next line confirms the
        // reset to 1.
        HostMedia.await(() -> page.camera.getCameraInfo().getZoomState().getValue().getZoomRatio() == 1f);
        assertEquals("1x", b.tvRatio.getText().toString());
        // Each tap flips the lens, so two taps go from back to front and back again.
        Host.tap(b.imgOverturn);
        assertTrue(HostMedia.await(() -> page.camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_FRONT));
        Host.tap(b.imgOverturn);
        assertTrue(HostMedia.await(() -> page.camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_BACK));
        // CameraX opens the camera on its own thread; the test ends once it is open, not during it.
        assertTrue(HostMedia.await(() -> page.camera.getCameraInfo().getCameraState().getValue() != null
                && page.camera.getCameraInfo().getCameraState().getValue().getType() == androidx.camera.core.CameraState.Type.OPEN));
    }
}
