/*
 * Static accessors that read named options out of a CameraX UseCaseConfig. Most options come in a
 * required form, which calls retrieveOption with the option alone and throws
 * IllegalArgumentException when it is unset, and a form suffixed Or that returns the caller's
 * fallback instead. The boolean and int forms box and unbox through the generic option value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * Encapsulates getter methods for the options available in {@link UseCaseConfig}.
 */
public final class UseCaseConfigOptions<T extends UseCase> {

    /**
     * Unpacker that applies this config to a capture configuration builder; the option must be
     * present.
     */
    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureUnpacker(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    /**
     * Returns valueIfMissing, which may be null, when the config holds no capture unpacker.
     */
    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureUnpackerOr(UseCaseConfig config, @Nullable CaptureConfig.OptionUnpacker valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, valueIfMissing);
    }

    /**
     * Session counterpart of the capture unpacker; it throws when the option is absent.
     */
    @NonNull
    public static SessionConfig.OptionUnpacker getSessionUnpacker(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    @Nullable
    public static SessionConfig.OptionUnpacker getSessionUnpackerOr(UseCaseConfig config, @Nullable SessionConfig.OptionUnpacker valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, valueIfMissing);
    }

    /**
     * Base capture configuration stored on the use case; it must be present.
     */
    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOr(UseCaseConfig config, @Nullable CaptureConfig valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, valueIfMissing);
    }

    /**
     * Base session configuration; it must be present, unlike in the Or variant below.
     */
    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    @Nullable
    public static SessionConfig getDefaultSessionConfigOr(UseCaseConfig config, @Nullable SessionConfig valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, valueIfMissing);
    }

    /**
     * valueIfMissing is boxed for the lookup and the stored Boolean is unboxed on return, so a
     * stored null would throw NullPointerException.
     */
    public static boolean isZslDisabled(UseCaseConfig config, boolean valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, valueIfMissing);
    }

    /**
     * Same lookup pattern as isZslDisabled, applied to the high-resolution flag.
     */
    public static boolean isHighResolutionDisabled(UseCaseConfig config, boolean valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, valueIfMissing);
    }

    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    @Nullable
    public static CameraSelector getCameraSelectorOr(UseCaseConfig config, @Nullable CameraSelector valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, valueIfMissing);
    }

    /**
     * The capture type exists only in the required form, with no fallback variant.
     */
    @NonNull
    public static UseCaseConfigFactory.CaptureType getCaptureType(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE);
    }

    /**
     * The Range is raw, so its bounds come back typed as Comparable.
     */
    @NonNull
    public static Range getTargetFrameRate(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    @Nullable
    public static Range getTargetFrameRateOr(UseCaseConfig config, @Nullable Range valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, valueIfMissing);
    }

    /**
     * The stored Integer is unboxed on return; an absent option throws before that point.
     */
    public static int getSurfaceOccupancyPriority(UseCaseConfig config) {
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    }

    /**
     * The fallback int is boxed for retrieveOption and the result is unboxed again.
     */
    public static int getSurfaceOccupancyPriorityOr(UseCaseConfig config, int valueIfMissing) {
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, valueIfMissing);
    }
}
