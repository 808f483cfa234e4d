/*
 * Gathers what status-bar setup needs to know about the device: its brand and manufacturer, its
 * ROM display name, and a MIUI property read by reflection. The static fields are filled once,
 * when the class loads. It also lets window content draw into a display cutout on API 28 and
 * above.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the status-bar setup needs to know about the device: its board, brand and ROM.
 */
public final class DeviceUiHelper {
    /** Boards whose status bar can't be made transparent. */
    public static final String[] boardNames = {"mx5", "mx4", "mx4pro", "m1note"};
    /** This device's brand and manufacturer, lower case. */
    public static final List<String> modelNames = new ArrayList<>();
    /** This device's ROM display name, lower case. */
    public static final String romName = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
    /** The MIUI version property, empty on other ROMs. */
    public static final String romProperty = systemProperty("ro.miui.ui.version.name");

    static {
        // The static block runs after the field initializers above, so modelNames exists, still
        // empty, when it is filled here.
        if (Build.BRAND != null) {
            // Locale.ROOT keeps the lowercasing the same whatever the user's language is.
            modelNames.add(Build.BRAND.toLowerCase(Locale.ROOT));
        }
        if (Build.MANUFACTURER != null) {
            modelNames.add(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Lets the content draw into a display cutout on API 28 and above when the device has one.
     */
    public static void applyDecorFlags(Window window, View decorView) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        // getRootWindowInsets is null until the view is attached, so calling this too early leaves
        // the window unchanged.
        WindowInsets insets = decorView.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // SHORT_EDGES lets the content extend into the cutout along the short edges of the
            // screen.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes have to be set back on the window for the change to take effect.
            window.setAttributes(attributes);
        }
    }

    /**
     * android.os.SystemProperties is not public API, so it is reached by reflection.
     */
    private static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            // A missing or empty property gives "".
            return TextUtils.isEmpty(value) ? "" : value;
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or method or a refused call, also
            // gives "", so loading the class never fails here.
            return "";
        }
    }
}
