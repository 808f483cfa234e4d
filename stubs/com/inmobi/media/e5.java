// Stand-in for InMobi SDK internal class com.inmobi.media.e5 (obfuscated name): an ad request.
package com.inmobi.media;

public class e5 {
}
