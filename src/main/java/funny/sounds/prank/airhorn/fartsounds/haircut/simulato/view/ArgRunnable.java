/*
 * Holds four arguments and a selector, so one Runnable class can carry three different deferred
 * calls. run picks the call by kind and casts each stored object to the parameter type that call
 * needs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are given in call order, with the selector last. Their types are not checked here,
     * so a mismatch surfaces as a ClassCastException only when run executes.
     */
    public ArgRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (ShaderProvider) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 1:
                com.applovin.impl.ce.a_2.e((com.applovin.impl.ce.a_2) this.first, (com.applovin.impl.ce) this.second, (com.applovin.impl.nc) this.third, (com.applovin.impl.ud) this.fourth);
                return;
            // Kinds 0 and 1 are matched exactly. Every other value, negatives included, takes this
            // event-listener branch.
            default:
                EventListener.Source source = (EventListener.Source) this.first;
                ((EventListener) this.second).onEvent(source.position, source.id, (EventInfo) this.third, (EventData) this.fourth);
                return;
        }
    }
}
