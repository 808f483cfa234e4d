/*
 * One class implementing four callback interfaces, where kind chooses which listener calls or
 * static methods run. invoke and a(Bundle) branch on kind, while a_7 and the five-int a ignore it
 * and always delegate to the same method. The three-argument constructor keeps only kind and drops
 * the event time and counters.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Bundle;

public final class OperationSelector implements ListenerSet.Event, com.applovin.impl.o2.a_2, com.applovin.impl.xa.a_2, com.applovin.impl.we.a_2 {
    public final int kind;

    public OperationSelector(int i) {
        this.kind = i;
    }

    public OperationSelector(int i, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        this.kind = i;
    }

    @Override
    public void invoke(final Object obj) {
        // Kind 0 calls L and then s on the listener; every other kind calls m and then j.
        switch (kind) {
            case 0:
                final AnalyticsListener listener = (AnalyticsListener) obj;
                listener.L();
                listener.s();
                break;
            default:
                final AnalyticsListener listener2 = (AnalyticsListener) obj;
                listener2.m();
                listener2.j();
                break;
        }
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Kind 2 and any value outside 0, 1 and 3 fall to vd.b.
        switch (kind) {
            case 0:
                return com.applovin.impl.cl.d(bundle);
            case 1:
                return com.applovin.impl.na.d(bundle);
            case 3:
                return com.applovin.impl.po.b(bundle);
            default:
                return com.applovin.impl.vd.b(bundle);
        }
    }

    @Override
    public Object a_7(Object value) {
        // The value must be a Long or the cast throws ClassCastException.
        return com.applovin.impl.ye.c((Long) value);
    }

    @Override
    public boolean a(int i, int i4, int i5, int i6, int i7) {
        return com.applovin.impl.of.f(i, i4, i5, i6, i7);
    }
}
