/*
 * Implements many single-method callback interfaces in one class, with the int passed to the
 * constructor choosing the branch where one method serves several roles. Most methods ignore that
 * value and forward to a fixed static helper or build a fixed result, so one instance can be
 * handed to any of these interfaces.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.Map;

public final class KindedDispatcher
        implements Interpolator,
        com.applovin.impl.b7.b,
        com.applovin.impl.o8,
        com.applovin.impl.o2.a_2,
        com.applovin.impl.r4,
        com.applovin.impl.xa.a_2,
        EventStore.Function,
        ListenerList.Event,
        Callback,
        com.google.android.exoplayer2.drm.f.b,
        Registrable,
        BaseMultiItemAdapter.a_2 {
    /**
     * Read only by a(Bundle) and accept(Object); every other method behaves the same whatever its
     * value.
     */
    public final int kind;

    @Override public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // Reads column 0 of the next row as a long, or 0 when the cursor has no more rows; an
        // empty result and a stored 0 therefore look the same.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }

    @Override public final void invoke(Object param1Object) {
        MediaPlayerCore.Listener listener = (MediaPlayerCore.Listener) param1Object;
        PlaybackTimeoutException timeout = new PlaybackTimeoutException(1);
        // Reports a timeout error to the listener with cause code 1 and error code 1003; the
        // argument must be a MediaPlayerCore.Listener or the cast throws.
        listener.onError(new PlaybackFailure(2, timeout, 1003));
    }

    public KindedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override public final com.applovin.impl.o2 a(Bundle bundle) {
        // Example: kind 3 uses ki.c, kind 4 uses r6.b, and every other value, including 6, falls
        // through to td.b.
        switch (kind) {
            case 3:
                return com.applovin.impl.ki.c(bundle);
            case 4:
                return com.applovin.impl.r6.b(bundle);
            default:
                return com.applovin.impl.td.b(bundle);
        }
    }

    @Override public final void a_6() {
        Cleanup.perform();
    }

    @Override public final boolean a(int i, int i1, int i2, int i3, int i4) {
        return com.applovin.impl.xa.c(i, i1, i2, i3, i4);
    }

    @Override public final com.applovin.impl.k8[] a() {
        return com.applovin.impl.j0.c();
    }

    @Override public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        return ExtractorDefaults.createExtractors(this, uri, map);
    }

    @Override public final void accept(Object input) {
        // Only kind 6 treats the input as an a7.a_2; every other value casts it to the drm e.a_2
        // type, so a mismatched input throws ClassCastException.
        switch (kind) {
            case 6:
                ((com.applovin.impl.a7.a_2) input).c();
                return;
            default:
                ((com.google.android.exoplayer2.drm.e.a_2) input).a();
                return;
        }
    }

    @Override public final ContainerExtractor[] createExtractors(Uri uri, Map map) {
        // Ignores the uri and map and returns a fresh single StreamExtractor array on each call.
        return createExtractors();
    }

    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new StreamExtractor()};
    }

    @Override public final float getInterpolation(float fraction) {
        return Transition.g(fraction);
    }

    /**
     * Deliberately empty; nothing is held that needs releasing.
     */
    @Override public final void release() {
    }
}
