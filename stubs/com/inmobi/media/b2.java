// Stand-in for InMobi SDK internal class com.inmobi.media.b2 (obfuscated name): an error event wrapping the exception caught.
package com.inmobi.media;

public class b2 {
    public final Exception error;

    public b2(Exception error) {
        this.error = error;
    }
}
