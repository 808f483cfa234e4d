/*
 * Keeps process-wide state in statics. appContext is set in onCreate. The blocked flag is
 * volatile, so isBlocked reads the latest value from any thread without locking.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * The application as the ad SDK environment sees it: the listeners of its in-house loads, and
 * whether ad requests are blocked (never, unless set).
 */
public abstract class NetworkChecker extends Application {
    /** The application's context, once it is created. */
    public static Context appContext;

    public static volatile boolean blocked = false;
    public final ArrayList<Object> listeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public void removeListener(Object listener) {
        // Removes only the first equal match, and the list is a plain ArrayList with no
        // synchronization.
        listeners.remove(listener);
    }

    public static boolean isBlocked() {
        return blocked;
    }

    /** Hears when a load it waits on is removed or stopped. */
    public interface Listener {
        void onRemoved();

        void onStopped();
    }
}
