// Stands for Firebase Remote Config's metadata client (obfuscated com.google.firebase.remoteconfig.internal.c,
// ConfigMetadataClient), under the names the app's code uses: the realtime stream's backoff state.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class c {
    /** No backoff: an end time in the past. */
    public static final Date f = new Date(-1L);

    public int numFailedStreams;
    public Date backoffEnd = f;

    /** Records the failed stream count and the time until which reconnecting waits. */
    public synchronized void d(int numFailedStreams, Date backoffEnd) {
        this.numFailedStreams = numFailedStreams;
        this.backoffEnd = backoffEnd;
    }
}
