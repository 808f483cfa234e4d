/*
 * Holder of the accepted items, stored as given rather than copied.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * The items a listener accepted out of the ones cached for it.
 */
public class AdLoadResult<T> {
    public final List<T> items;

    public AdLoadResult(List<T> items) {
        this.items = items;
    }
}
