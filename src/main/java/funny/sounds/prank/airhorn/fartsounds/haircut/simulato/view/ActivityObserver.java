package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Application;

/**
 * An observer of every activity's lifecycle, registered with the application.
 */
public interface ActivityObserver extends Application.ActivityLifecycleCallbacks {
}
