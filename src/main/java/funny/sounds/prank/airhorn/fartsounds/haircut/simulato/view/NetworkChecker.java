package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Application;

import java.util.ArrayList;

/**
 * The application as the ad SDK environment sees it: the listeners of its in-house loads, and
 * whether ad requests are blocked (never, unless set).
 */
public abstract class NetworkChecker extends Application {
    public static volatile boolean blocked = false;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public static boolean isBlocked() {
        return blocked;
    }

    /** Hears when a load it waits on is removed or stopped. */
    public interface Listener {
        void onRemoved();

        void onStopped();
    }
}
