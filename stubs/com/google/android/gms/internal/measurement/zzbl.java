// Stand-in for Google Analytics for Firebase's internal enum com.google.android.gms.internal.measurement.zzbl (obfuscated name): the names of its script commands.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
