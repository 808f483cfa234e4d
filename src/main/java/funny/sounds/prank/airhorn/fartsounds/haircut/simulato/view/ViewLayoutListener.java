/*
 * Global layout listener that passes its host, view and frame container to a static method of y4
 * whenever the view tree is laid out.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.y4;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final y4 host;
    public final View view;
    public final FrameLayout container;
    
    public ViewLayoutListener(final y4 host, final View view, final FrameLayout container) {
        super();
        this.host = host;
        this.view = view;
        this.container = container;
    }
    
    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass, not just once, for as long as the listener stays
        // registered.
        y4.a(this.host, this.view, this.container);
    }
}
