/*
 * Static string and bundle helpers, plus an InstanceFactory that returns a shared
 * ScheduledExecutorService from ExecutorsRegistrar. The append helpers change the StringBuilder
 * passed in and return its full contents, not just the appended part.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzv;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class StringBuilderHelper implements InstanceFactory {
    @Override
    public Object create(DependencyContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    /**
     * Returns the whole builder: a builder holding "a" with str "b" and c 'c' yields "abc".
     */
    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndInt(StringBuilder sb, String str, String str2, int i) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to hashMap do not show in the returned read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void putCurrentTime(Bundle bundle, String str) {
        // Stores the clock's currentTimeMillis value as a long under key str.
        bundle.putLong(str, zzv.zzC().currentTimeMillis());
    }

    /**
     * Codes 1 to 5 map to names; any other code, including 0 or a negative, yields the four-letter
     * string "null", not a null reference.
     */
    public static String setOperationName(int i) {
        if (i == 1) {
            return "MERGE";
        }
        if (i == 2) {
            return "ADD";
        }
        if (i == 3) {
            return "SUBTRACT";
        }
        if (i == 4) {
            return "INTERSECT";
        }
        return i != 5 ? "null" : "EXCLUDE_INTERSECTIONS";
    }
}
