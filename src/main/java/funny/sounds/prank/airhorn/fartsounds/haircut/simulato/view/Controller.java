/*
 * Holds the context, the app's key and the settings in one immutable object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/** What FactoryProvider's first branch builds: the context, the app's key and its settings. */
public class Controller {
    public final Context context;
    public final String key;
    public final Settings settings;

    public Controller(Context context, String key, Settings settings) {
        this.context = context;
        this.key = key;
        this.settings = settings;
    }
}
