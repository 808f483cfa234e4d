/*
 * Packs one deferred action into a Runnable. The constructor stores a target and a selector, and
 * run() casts the target to the type that selector expects, then either passes it to the matching
 * static call or destroys it as a WebView.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.webkit.WebView;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Selectors 0 to 6 each expect a specific target type, and any other value falls to the
        // default. A target of the wrong type throws ClassCastException when run() executes, not
        // at construction.
        switch (this.kind) {
            case 0:
                com.applovin.impl.bm.e((com.applovin.impl.bm) this.target);
                return;
            case 1:
                com.applovin.impl.j2.i((com.applovin.impl.j2) this.target);
                return;
            case 2:
                com.applovin.impl.kb.a((com.applovin.impl.kb) this.target);
                return;
            case 3:
                com.applovin.impl.mg.f((com.applovin.impl.mg) this.target);
                return;
            case 4:
                com.applovin.impl.q9.G((com.applovin.impl.q9) this.target);
                return;
            case 5:
                ((WebView) this.target).destroy();
                return;
            case 6:
                com.applovin.impl.sr.h((com.applovin.impl.sdk.j) this.target);
                return;
            default:
                com.applovin.impl.v9.E((com.applovin.impl.v9) this.target);
                return;
        }
    }
}
