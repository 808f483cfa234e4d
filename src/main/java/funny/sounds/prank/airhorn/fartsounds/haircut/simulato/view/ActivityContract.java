/*
 * Combines the presenter-view contract and click handling into one interface for an activity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.basic.lib.basic.ClickContext;

public interface ActivityContract extends ActivityPresenterView, ClickContext {
}
