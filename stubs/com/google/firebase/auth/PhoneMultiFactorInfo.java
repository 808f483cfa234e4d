// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneMultiFactorInfo: an enrolled phone second factor.
package com.google.firebase.auth;

/**
 * Public fields only, unlike Firebase Auth's parcelable MultiFactorInfo.
 */
public class PhoneMultiFactorInfo {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }
}
