/*
 * Binds a source, two f values and an int key at construction so that a later a(obj) call can
 * forward them all, with obj cast to s0, to the static r0.d.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class BoundCallback implements com.applovin.impl.hc.a_2 {
    public final com.applovin.impl.s0.a_2 source;
    public final com.applovin.impl.qh.f left;
    public final com.applovin.impl.qh.f right;
    public final int key;

    public BoundCallback(com.applovin.impl.s0.a_2 source, com.applovin.impl.qh.f left, com.applovin.impl.qh.f right, int key) {
        this.source = source;
        this.key = key;
        this.left = left;
        this.right = right;
    }

    @Override
    public final void a(Object obj) {
        // An argument that is not an s0 fails here with ClassCastException.
        com.applovin.impl.r0.d(this.source, this.key, this.left, this.right, (com.applovin.impl.s0) obj);
    }
}
