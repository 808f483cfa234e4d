/*
 * Takes a raw list, so the item type is fixed only by the implementation.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/** Loads a list of items when their timer fires (a ScheduledLoadTask), telling the callback. */
public interface LoadScheduler {
    void load(List items, LoadCallback callback);
}
