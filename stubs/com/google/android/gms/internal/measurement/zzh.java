// Stand-in for Google Analytics for Firebase's internal class com.google.android.gms.internal.measurement.zzh (obfuscated name): checks a command's argument count.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    public static void zzh(String name, int size, List list) {
        if (list.size() != size) {
            throw new IllegalArgumentException(name + " operation requires " + size + " parameters found " + list.size());
        }
    }
}
