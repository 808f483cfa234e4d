/*
 * Presenter view that also exposes a Context, for presenters that need one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/**
 * A presenter's view that can hand out its context.
 */
public interface ActivityPresenterView extends BaseView {
    Context getContext();
}
