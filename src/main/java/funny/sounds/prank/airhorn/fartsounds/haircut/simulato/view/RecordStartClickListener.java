/*
 * Handles clicks for two screens, chosen by mode. Mode 0 toggles video recording on the record
 * page; any other mode toggles a sound's favorite state on the sound-play page. The meaning of
 * host and owner depends on mode, so the creator must pass the binding and the activity for mode
 * 0, or the activity and a fallback Sounds otherwise; a mismatch throws ClassCastException on the
 * first click. Each click first flips a view's selected state and then acts on the new state, so
 * that selection serves as the on/off flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.SoundPool;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LifecycleOwnerKt;

import com.basic.mvp.BasicMvpModel;

import kotlin.jvm.internal.Intrinsics;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySoundsPlayBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CollectFavoriteLambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CollectFavoriteAltLambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CollectFavoriteRetryLambda;

import java.io.File;
import java.util.Objects;

public final class RecordStartClickListener implements View.OnClickListener {
    /**
     * 0 selects the record-page branch; every other value falls to the favorite branch.
     */
    public final int mode;
    /**
     * In mode 0 an ActivityRecordPageBinding, otherwise the SoundsPlayActivity.
     */
    public final Object host;
    /**
     * May be null. In mode 0 a null value only skips the analytics events. Otherwise, nothing is
     * added, and the owner Sounds is used in its place for removal.
     */
    public final Sounds sounds;
    /**
     * In mode 0 the RecordPageActivity, otherwise a fallback Sounds that may be null.
     */
    public final Object owner;

    public RecordStartClickListener(Object host, Sounds sounds, Object owner, int mode) {
        this.mode = mode;
        this.host = host;
        this.sounds = sounds;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        // Stays null unless every step of preparing a new recording succeeds; its final value is
        // stored on the activity.
        Recording recording = null;
        switch (i) {
            case 0:
                ActivityRecordPageBinding this_apply = (ActivityRecordPageBinding) this.host;
                Sounds sounds = this.sounds;
                RecordPageActivity this$0 = (RecordPageActivity) this.owner;
                int i2 = RecordPageActivity.DEFAULT_INDEX;
                // These Kotlin checks throw NullPointerException naming the captured value if the
                // binding or the activity is null.
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Toggling first means the new selected state decides the action: selected starts
                // a recording, unselected stops it.
                this_apply.imgRecordStart.setSelected(!this_apply.imgRecordStart.isSelected());
                boolean isSelected = this_apply.imgRecordStart.isSelected();
                if (isSelected) {
                    if (sounds != null) {
                        // Logs the resource entry name of the sound's name string; for an entry
                        // called airhorn the value is record,airhorn.
                        Analytics.logEvent("record_click", "record," + this$0.getResources().getResourceEntryName(sounds.getNameResId()).toString());
                    }
                    // The torch follows the flash toggle. An unset cameraControl throws
                    // UninitializedPropertyAccessException before any recording is prepared.
                    if (((ActivityRecordPageBinding) this$0.getViewBinding()).imgFlash.isSelected()) {
                        CameraControl cameraControl = this$0.cameraControl;
                        if (cameraControl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
                            throw null;
                        }
                        cameraControl.enableTorch(true);
                    }
                    // Timestamped name, for example CameraX-recording-12345.mp4 when
                    // currentTimeMillis returns 12345, so recordings started in different
                    // milliseconds get different names.
                    String concat = "CameraX-recording-" + System.currentTimeMillis() + ".mp4";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", concat);
                    contentValues.put("mime_type", "video/mp4");
                    // From API 29 MediaStore places the file by relative path under
                    // Movies/prankFunnySounds. Earlier versions get the directory created here and
                    // an absolute file path in _data.
                    if (Build.VERSION.SDK_INT >= 29) {
                        contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + "prankFunnySounds");
                    } else {
                        String str = File.separator;
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + str + Environment.DIRECTORY_MOVIES + str + "prankFunnySounds");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        contentValues.put("_data", Environment.getExternalStorageDirectory().getPath() + str + Environment.DIRECTORY_MOVIES + str + "prankFunnySounds" + str + concat);
                    }
                    contentValues.toString();
                    ContentResolver contentResolver = this$0.getContentResolver();
                    // Without a content resolver nothing is started, and any running recording is
                    // left as it is.
                    if (contentResolver != null) {
                        MediaStoreOutputOptions build = new MediaStoreOutputOptions.Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).setContentValues(contentValues).build();
                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                        build.toString();
                        Recording recording2 = this$0.recording;
                        // A previous recording is paused and stopped before a new one is prepared,
                        // so the old one does not keep running beside the new one.
                        if (recording2 != null) {
                            recording2.pause();
                            recording2.stop();
                        }
                        this$0.recording = null;
                        VideoCapture<Recorder> videoCapture = this$0.videoCapture;
                        if (videoCapture != null) {
                            Recorder output = videoCapture.getOutput();
                            if (output != null) {
                                PendingRecording prepareRecording = output.prepareRecording(this$0, build);
                                if (prepareRecording != null) {
                                    // RECORD_AUDIO is checked at click time; without it the video
                                    // is recorded with no sound. A result of 0 is
                                    // PermissionChecker.PERMISSION_GRANTED.
                                    if (PermissionChecker.checkSelfPermission(this$0, "android.permission.RECORD_AUDIO") == 0) {
                                        prepareRecording.withAudioEnabled();
                                    }
                                    // Recording events are delivered on the main thread to an
                                    // EventConsumer bound to the activity.
                                    recording = prepareRecording.start(ContextCompat.getMainExecutor(this$0), new EventConsumer(this$0, 3));
                                }
                            }
                        }
                        // Null when the capture use case, its recorder output or the pending
                        // recording is missing.
                        this$0.recording = recording;
                    }
                } else {
                    if (!isSelected) {
                        if (sounds != null) {
                            Analytics.logEvent("record_click", "record_finish," + this$0.getResources().getResourceEntryName(sounds.getNameResId()).toString());
                        }
                        // If a pool sound is pending, the stream whose id is pendingPosition is
                        // paused before the recording stops.
                        Number number = this$0.pendingPosition;
                        if (number != null) {
                            int intValue = number.intValue();
                            SoundPool soundPool = this$0.soundPool;
                            if (soundPool != null) {
                                soundPool.pause(intValue);
                            }
                        }
                        this$0.stopRecording();
                    }
                    return;
                }
                return;
            default:
                // Favorite branch: host is the play activity, and owner is a second Sounds used
                // only as a fallback when removing a favorite.
                SoundsPlayActivity this$02 = (SoundsPlayActivity) this.host;
                Sounds sounds2 = this.sounds;
                Sounds sounds3 = (Sounds) this.owner;
                int i3 = SoundsPlayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Playback is paused on every favorite click, whether it adds or removes.
                this$02.pausePlayback();
                // The collect icon's selected state after the flip decides between adding and
                // removing.
                boolean isSelected2 = ((ActivitySoundsPlayBinding) this$02.getViewBinding()).imgCollect.isSelected();
                ((ActivitySoundsPlayBinding) this$02.getViewBinding()).imgCollect.setSelected(!isSelected2);
                if (((ActivitySoundsPlayBinding) this$02.getViewBinding()).imgCollect.isSelected()) {
                    Analytics.logEvent("sound_use_click", "favorite");
                    if (sounds2 != null) {
                        // The entity's last field joins the name resource entry, an underscore and
                        // ImagePreloader.keyFor of the path, giving airhorn_<key> for an entry
                        // called airhorn. Removal builds the entity the same way.
                        FavoriteEntity favoriteEntity = new FavoriteEntity(sounds2.getId(), sounds2.getSortId(), this$02.getResources().getResourceEntryName(sounds2.getImageResId()).toString(), sounds2.getPath(), this$02.getResources().getResourceEntryName(sounds2.getNameResId()) + "_" + ImagePreloader.keyFor(sounds2.getPath()));
                        CollectFavoriteLambda tmp1 = new CollectFavoriteLambda(sounds2);
                        MainModel mainModel = this$02.mainModel;
                        // Fails fast with NullPointerException when the activity has no model.
                        Objects.requireNonNull(mainModel);
                        // The favorite is stored through the model request, which reports back on
                        // the main thread.
                        BasicMvpModel.Requests.launch(new AddFavoriteRequest(this$02, favoriteEntity), new AddFavoriteSuccess(tmp1), new AddFavoriteFailure(tmp1));
                    }
                } else {
                    Analytics.logEvent("sound_use_click", "favorite_cancel");
                    if (sounds2 != null) {
                        FavoriteEntity favoriteEntity2 = new FavoriteEntity(sounds2.getId(), sounds2.getSortId(), this$02.getResources().getResourceEntryName(sounds2.getImageResId()).toString(), sounds2.getPath(), this$02.getResources().getResourceEntryName(sounds2.getNameResId()) + "_" + ImagePreloader.keyFor(sounds2.getPath()));
                        MainModel mainModel2 = this$02.mainModel;
                        CollectFavoriteAltLambda tmp2 = new CollectFavoriteAltLambda(sounds2);
                        Objects.requireNonNull(mainModel2);
                        MainModel.deleteFavorite(this$02, favoriteEntity2, tmp2);
                    } else if (sounds3 != null) {
                        FavoriteEntity favoriteEntity3 = new FavoriteEntity(sounds3.getId(), sounds3.getSortId(), this$02.getResources().getResourceEntryName(sounds3.getImageResId()).toString(), sounds3.getPath(), this$02.getResources().getResourceEntryName(sounds3.getNameResId()) + "_" + ImagePreloader.keyFor(sounds3.getPath()));
                        MainModel mainModel3 = this$02.mainModel;
                        CollectFavoriteRetryLambda tmp3 = new CollectFavoriteRetryLambda(sounds3);
                        Objects.requireNonNull(mainModel3);
                        MainModel.deleteFavorite(this$02, favoriteEntity3, tmp3);
                    }
                }
                return;
        }
    }
}
