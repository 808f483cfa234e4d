/*
 * A single-method callback that is handed the result as an Android Bundle.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Bundle;

/** Receives the integrity service's result bundle. */
public interface IntegrityCallback {
    void onResult(Bundle result);
}
