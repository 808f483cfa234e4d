/*
 * Groups small unrelated callbacks and static string and span helpers in one class. Each instance
 * method answers one interface: extractor arrays built around a single StreamExtractor, an
 * interpolation curve delegated to Transition.a, a check that a cursor has rows, Firebase Database
 * component registration, a seek-processed event dispatch, ObjectInputStream creation and a remote
 * config continuation that resolves to null. The static helpers keep no state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.fragment.app.Fragment;

import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseRegistrar;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

public final class StringFormatter implements ExtractorProvider, Interpolator, EventStore.Listener, MediaSourceFactory.Listener, Registrable, SuccessContinuation, ObjectStreamFactory.Provider {

    /**
     * The int argument is ignored, so both constructors produce the same stateless object.
     */
    public StringFormatter(int i) {
    }

    public StringFormatter() {
    }

    public final Extractor[] getExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.a(f);
    }

    /**
     * Runs Checks.validate(s, other) and then returns the length of s minus byteCount; other only
     * takes part in the check. For example, s "abcd" with byteCount 1 gives 3.
     */
    public static int lengthDiff(String s, String other, int byteCount) {
        Checks.validate(s, other);
        return s.length() - byteCount;
    }

    /**
     * For example, ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
     */
    public static String concatWithInt(String prefix, int value, String mid, int value2, String suffix) {
        return prefix + value + mid + value2 + suffix;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Applies a StyleSpan of style i over [start, end) with the given span flags.
     */
    public static void applySpan(int i, SpannableStringBuilder sb, int start, int end, int flags) {
        StyleSpan span = new StyleSpan(i);
        sb.setSpan(span, start, end, flags);
    }

    public static void logError(zzgd zzgd1, String s) {
        zzgd1.zzaA().zzd().zza(s);
    }

    public static void appendAll(StringBuilder builder, String first, char second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public final Object apply(Object rawResult) {
        Cursor cursor = (Cursor) rawResult;
        EventType eventType = EventStore.DEFAULT_TYPE;
        // Returns Boolean true when the cursor has at least one row and false when its count is 0.
        return cursor.getCount() > 0;
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return getExtractors();
    }

    @Override
    public final Object getComponents(ComponentContainer componentContainer) {
        return DatabaseRegistrar.a(componentContainer);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onSeekProcessed();
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectStreamFactory.newObjectInputStream(inputStream);
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the fetch result and returns an already completed task with a null result, so
        // the chain continues at once.
        com.google.firebase.remoteconfig.internal.b.a_2 fetchResult = (com.google.firebase.remoteconfig.internal.b.a_2) obj;
        return Tasks.forResult(null);
    }
}
