/*
 * Immutable holder that passes one Context and two ConfigStore instances around together; all
 * three are set once in the constructor and it does no work itself.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

public final class DependencyBundle {
    public final ConfigStore primaryStore;
    public final Context context;
    public final ConfigStore secondaryStore;

    public DependencyBundle(Context context, ConfigStore primaryStore, ConfigStore secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
