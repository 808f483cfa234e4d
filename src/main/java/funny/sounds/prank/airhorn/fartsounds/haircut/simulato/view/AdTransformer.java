/*
 * Adapts three static methods of class b to the androidx Function interface, using the kind fixed
 * at construction to choose among S, N and L, each given the stored target and the input.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.arch.core.util.Function;

public final class AdTransformer implements Function {
    public final int kind;
    public final com.applovin.impl.sdk.ad.b target;

    public AdTransformer(com.applovin.impl.sdk.ad.b obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 pick S and N; every other value, including 2 and negatives, falls to L,
        // and the input must be a tl or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.applovin.impl.sdk.ad.b.S(this.target, (com.applovin.impl.tl) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.N(this.target, (com.applovin.impl.tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.L(this.target, (com.applovin.impl.tl) obj);
        }
    }
}
