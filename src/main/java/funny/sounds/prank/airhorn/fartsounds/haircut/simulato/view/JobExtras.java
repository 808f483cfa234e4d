/*
 * Writes a periodic flag into a job's persistable extras bundle under a fixed key.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void putPeriodic(PersistableBundle extras, boolean periodic) {
        extras.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }
}
