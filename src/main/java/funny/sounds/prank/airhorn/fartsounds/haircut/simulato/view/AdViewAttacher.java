/*
 * Contract for attaching an ad unit's view into a host activity's FrameLayout, reporting through
 * an AdViewCallback; it also inherits AdTagObserver.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.widget.FrameLayout;

import com.basic.lib.basic.BasicActivityNotBinding;

public interface AdViewAttacher extends AdTagObserver {
    void attach(BasicActivityNotBinding basicActivityNotBinding, FrameLayout frameLayout, AdUnit adUnit, AdViewCallback adViewCallback);
}
