/*
 * Every method goes through Context.getSharedPreferences in private mode. edit always targets the
 * FILE_NAME file, while getPreferences opens whatever file name it is given.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's shared preferences for SpPreference: the "SpHelper" file by default.
 */
public final class SpHelper {
    public static final String FILE_NAME = "SpHelper";

    private SpHelper() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit(Context context) {
        return getPreferences(context, FILE_NAME).edit();
    }

    /** The error for a value that SharedPreferences cannot store. */
    public static IllegalArgumentException unsupportedType(Object value) {
        // The message names the value's class, or "null", so the rejected type shows in the error.
        // The exception is only returned; the caller decides whether to throw it.
        return new IllegalArgumentException("Unsupported preference type: " + (value == null ? "null" : value.getClass().getName()));
    }
}
