/*
 * Callback interface whose single method, onActivity, receives an Activity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
