/*
 * Extends the simulated phone with a MediaStore provider backed by an in-memory SQLite table,
 * codec-list entries for two encoders, camera characteristics and seeded media records. install
 * registers Store under the MediaStore authority and adds the encoders. addRecord writes rows and
 * their files through the app's content resolver, so app code that queries, deletes or opens media
 * sees them. describeCamera is called from Host's addCamera, and await waits on the camera's
 * threads by stepping the looper with real sleeps.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Range;
import android.util.Size;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.function.BooleanSupplier;

/** More of the host's part for the camera and media screens. */
public final class HostMedia {
    private HostMedia() {}

    /**
     * The phone's MediaStore for the external images, video and audio collections: one table of
     * rows (_id, _data, _display_name, mime_type, relative_path, date_added, duration; an audio
     * row's title and is_ringtone, is_notification, is_alarm, is_music); an insert gets a file
     * under the external storage (named by the title when no display name is given), a delete
     * removes the row and its file.
     */
    public static final class Store extends ContentProvider {
        /**
         * In-memory database made in onCreate; its rows last only as long as this provider
         * instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The kind column keeps images, video and audio rows apart in one table, and every
            // method filters on it through where.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " relative_path TEXT, date_added INTEGER, duration INTEGER, is_pending INTEGER,"
                    + " title TEXT, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER, is_music INTEGER)");
            return true;
        }

        /** "images", "video" or "audio" and the row's where clause for the uri. */
        private static String where(Uri uri, String selection) {
            List<String> path = uri.getPathSegments();
            String where = "kind = '" + path.get(1) + "'" + (path.size() > 3 ? " AND _id = " + Long.parseLong(path.get(3)) : "");
            // The caller's selection is wrapped in parentheses so an OR inside it stays under the
            // kind and id filter.
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A collection uri returns every row of its kind; an item uri returns at most that one
            // row.
            return db.query("files", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Works on a copy of the values, so the caller's ContentValues is not changed.
            ContentValues row = new ContentValues(values);
            row.put("kind", uri.getPathSegments().get(1));
            if (!row.containsKey("date_added")) {
                // date_added is in seconds, so the current millisecond time is divided by 1000;
                // addRecord supplies its own value.
                row.put("date_added", System.currentTimeMillis() / 1000);
            }
            if (!row.containsKey("_data")) {
                // Without a _data path the file goes under external storage. It uses relative_path
                // when given, otherwise the pictures directory for images and the movies directory
                // for other kinds.
                String dir = row.containsKey("relative_path") ? row.getAsString("relative_path")
                        : "images".equals(row.getAsString("kind")) ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
                // A display name is used before a title; with neither, the name is null and new
                // File(parent, null) throws NullPointerException.
                String name = row.containsKey("_display_name") ? row.getAsString("_display_name") : row.getAsString("title");
                File file = new File(new File(Environment.getExternalStorageDirectory(), dir), name);
                // Only the directory is created, so a later FileOutputStream on _data can open;
                // the file itself appears when first written.
                file.getParentFile().mkdirs();
                row.put("_data", file.getPath());
            }
            // The returned uri is the collection uri plus the new row id, which where reads back
            // as the fourth path segment.
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates use the same kind and id filter as queries and write the values as given.
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Files are removed before the rows because the rows hold their paths. A missing file
            // does not stop the row delete, since File.delete only returns false.
            try (Cursor cursor = query(uri, new String[] {"_data"}, selection, args, null)) {
                while (cursor.moveToNext()) {
                    new File(cursor.getString(0)).delete();
                }
            }
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            // mime_type of the first matching row, or null when the uri matches none.
            try (Cursor cursor = query(uri, new String[] {"mime_type"}, null, null, null)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode string, for example "r" or "rw", is parsed into ParcelFileDescriptor flags.
            // A uri with no row throws FileNotFoundException.
            try (Cursor cursor = query(uri, new String[] {"_data"}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /** The phone's media store (see {@link Store}) and its encoders (H.264 video, AAC audio). */
    public static void install() {
        // Robolectric creates the provider and calls onCreate, so resolver calls for the
        // MediaStore authority reach Store from here on.
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        // Registered through ShadowMediaCodecList, so MediaCodecList lookups for an H.264 or AAC
        // encoder find these entries. COLOR_FormatSurface marks the video encoder as taking its
        // input from a Surface.
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        addEncoder("host.avc.encoder", CodecCapabilitiesBuilder.newBuilder().setMediaFormat(video).setIsEncoder(true)
                .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface})
                .setProfileLevels(new CodecProfileLevel[] {level(CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel41)}).build());
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2);
        addEncoder("host.aac.encoder", CodecCapabilitiesBuilder.newBuilder().setMediaFormat(audio).setIsEncoder(true)
                .setProfileLevels(new CodecProfileLevel[] {level(CodecProfileLevel.AACObjectLC, 0)}).build());
    }

    private static void addEncoder(String name, CodecCapabilities capabilities) {
        // Each entry is both an encoder and hardware accelerated and carries one profile level
        // built by level.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true)
                .setIsHardwareAccelerated(true).setCapabilities(capabilities).build());
    }

    private static CodecProfileLevel level(int profile, int level) {
        // CodecProfileLevel exposes public fields and no constructor that takes them, so they are
        // set one by one.
        CodecProfileLevel result = new CodecProfileLevel();
        result.profile = profile;
        result.level = level;
        return result;
    }

    /**
     * A record as the prank camera leaves it in MediaStore, taken at the given time: a small PNG
     * photo, or a "video" the host's player can play (one second of 8 kHz PCM tone in WAV; the
     * host has no video encoder).
     */
    public static Uri addRecord(boolean video, long takenMillis) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // Names join a prefix and takenMillis, with .mp4 only for video, so a video taken at 5000
        // is CameraX-recording-5000.mp4 and a photo is CameraX-taking-5000.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "CameraX-recording-" : "CameraX-taking-") + takenMillis + (video ? ".mp4" : ""));
        // Stored in seconds: 5000 ms becomes 5, and the integer division drops the remainder.
        values.put(MediaStore.MediaColumns.DATE_ADDED, takenMillis / 1000);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/png");
        if (video) {
            values.put(MediaStore.Video.VideoColumns.DURATION, 1000);
        }
        // No _data or relative_path is given, so Store chooses the file under the pictures or
        // movies directory, named by the display name.
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Written through the row's path: closing a ParcelFileDescriptor needs java.io opened to
        // Robolectric on JDK 17 (--add-opens), which the test JVM is not given.
        String path;
        // The row was just inserted, so the cursor's first row is it, and its only column is the
        // path Store chose.
        try (Cursor cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        try (OutputStream out = new java.io.FileOutputStream(path)) {
            if (video) {
                // A 44-byte WAV header and 8000 data bytes, little-endian as WAV requires. The
                // RIFF size 36 + 8000 is the file length minus 8. Then comes a 16-byte fmt chunk:
                // PCM format 1, one channel, 8000 Hz, 8000 bytes per second, block align 1, 8
                // bits. Last is a data chunk of 8000 bytes, one second of audio.
                ByteBuffer wav = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes()).putInt(36 + 8000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
                for (int i = 0; i < 8000; i++) {
                    // 8-bit WAV samples are unsigned around 128, so the sine swings between 28 and
                    // 228. Stepping by i / 4.0 gives a period of 8π samples, about 25, near 318 Hz
                    // at 8 kHz.
                    wav.put((byte) (128 + 100 * Math.sin(i / 4.0)));
                }
                out.write(wav.array());
            } else {
                // The photo is a blank 64 by 48 PNG; a new ARGB_8888 bitmap starts fully
                // transparent.
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return uri;
    }

    /** Runs the main looper until the condition holds, giving the camera's threads real time (at most 10 s). */
    public static boolean await(BooleanSupplier condition) {
        // The condition is tested before each round, so one that already holds returns at once.
        // Each of at most 200 rounds runs 100 ms of looper time and sleeps 50 ms more. The final
        // check's result is returned, so false means time ran out.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Host.idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** What CameraX reads of a camera: its output sizes, hardware level, sensor and zoom. */
    static void describeCamera(ShadowCameraCharacteristics camera) {
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        // The map takes the HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YCbCr_420_888.
        for (int format : new int[] {0x21, 0x22, 0x23}) {
            // Each of the three formats gets the same four sizes, from 1920 by 1080 down to 320 by
            // 240.
            map.addOutputSize(format, new Size(1920, 1080)).addOutputSize(format, new Size(1280, 720))
                    .addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // An orientation of 90 means the sensor image must be turned 90 degrees clockwise to stand
        // upright in the device's natural orientation.
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        // The active array has the size of the largest output, 1920 by 1080.
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        // Two frame rate ranges: 15 to 30 fps and a fixed 30 fps.
        camera.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        // The maximum digital zoom of 4 agrees with the zoom ratio range 1 to 4, so both zoom keys
        // give the same limit.
        camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        camera.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 4f));
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
    }
}
