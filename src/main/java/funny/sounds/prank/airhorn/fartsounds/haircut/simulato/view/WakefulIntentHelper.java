/*
 * Keeps wake locks in a shared map keyed by an int id carried in the intent. release looks a lock
 * up by that id, removes it from the map and releases it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;

/** Wake locks held while an intent is handled, released when its handling completes. */
public final class WakefulIntentHelper {
    public static final String EXTRA_ID = "wakeful_intent_id";
    public static final HashMap<Integer, PowerManager.WakeLock> locks = new HashMap<>();

    public static void release(Intent intent) {
        PowerManager.WakeLock lock;
        synchronized (locks) {
            // An intent without the extra is looked up under id 0.
            lock = locks.remove(intent.getIntExtra(EXTRA_ID, 0));
        }
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
