/*
 * Declares getLibraryName, which derives one string from an Android Context.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/** Reads a version that the app reports for a library from the app's context. */
public interface VersionSource {
    String getLibraryName(Context context);
}
