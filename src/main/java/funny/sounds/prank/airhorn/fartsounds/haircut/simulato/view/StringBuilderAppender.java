/*
 * Bundles unrelated small adapters: static string, array, map and parcel helpers, plus
 * single-method implementations of several callback interfaces that forward to another library or
 * return a fixed value. apply turns cursor rows into a list of events, and read classifies the
 * device by its system features. The int constructor argument is ignored, and the instance holds
 * no state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StringBuilderAppender implements Interpolator, EventStore.Mapper, Registrable, ComponentLoader.Processor,
        LibraryInfo.ValueReader, IntCondition, SuccessContinuation, INativeTokenGeneratorListener {
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7};

    public StringBuilderAppender(int i) {
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The parcel is recycled after the binder is read, so the caller must not touch it again.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Returns the whole builder text, not only the hex part: "id=" plus 255 gives "id=ff".
     */
    public static String appendHex(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static boolean matches(int x, int y) {
        // Zero throws a NullPointerException; any other value is compared normally.
        if (x == 0) {
            throw null;
        }
        return x == y;
    }

    public static int minusOne(int x) {
        if (x == 0) {
            throw null;
        }
        return x - 1;
    }

    public static String concat(String a, char b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static void logValue(String message, int value, String tag) {
        com.applovin.impl.pc.d(tag, message + value);
    }

    public static int[] copyPrefix(int end) {
        // end must be 0 to 7: copyPrefix(3) gives {1, 2, 3}. A larger end throws from arraycopy,
        // and a negative one throws from the allocation.
        int[] prefix = new int[end];
        System.arraycopy(SEQUENCE, 0, prefix, 0, end);
        return prefix;
    }

    public static void putFour(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        // Values are autoboxed, and a repeated key keeps the later value, so k4 wins over k1 if
        // they are equal.
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.c(f);
    }

    @Override
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public Task then(Object obj) {
        // A value of another type throws ClassCastException; otherwise the result is an already
        // completed task holding null.
        com.google.firebase.remoteconfig.internal.b.a_2 response = (com.google.firebase.remoteconfig.internal.b.a_2) obj;
        return Tasks.forResult(null);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventType eventType = EventStore.DEFAULT_EVENT_TYPE;
        ArrayList arrayList = new ArrayList();
        // Rows are read from the cursor's current position to its end, and the cursor is not
        // closed here.
        while (cursor.moveToNext()) {
            Event.Builder builder = Destination.builder();
            builder.setName(cursor.getString(1));
            builder.setValue(Converter.fromInt(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Column 3 holds Base64 text decoded with default flags, and a null column gives a
            // null payload.
            builder.payload = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public MediaReader[] createReadersFor(Uri uri, Map map) {
        // The uri and map are ignored, and every call returns a new array with one
        // DefaultMediaReader.
        return createReaders();
    }

    public MediaReader[] createReaders() {
        return new MediaReader[]{new DefaultMediaReader()};
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public String read(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in the order tv, watch, auto, embedded, so a device reporting several
        // features gets the first match. Automotive needs API 23 and embedded needs API 26, and no
        // match returns an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
    }
}
