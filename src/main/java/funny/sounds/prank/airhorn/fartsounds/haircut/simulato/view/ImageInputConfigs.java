/*
 * Static readers for the input options of a CameraX ImageInputConfig: whether a dynamic range is
 * present, its value, and the input format.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.core.util.Preconditions;

public final class ImageInputConfigs {

    public static boolean hasDynamicRange(ImageInputConfig config) {
        return config.containsOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);
    }

    @NonNull
    public static DynamicRange getDynamicRange(ImageInputConfig config) {
        // An absent option yields DynamicRange.UNSPECIFIED; checkNotNull only rejects a null
        // stored explicitly under the option.
        return Preconditions.checkNotNull(config.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE,
                DynamicRange.UNSPECIFIED));
    }

    public static int getInputFormat(ImageInputConfig config) {
        // No default is given, so the config must already hold the format option.
        return config.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
    }
}
