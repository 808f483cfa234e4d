// Stand-in for AppLovin SDK internal class com.applovin.impl.r (obfuscated name) and its top-activity callback b.
package com.applovin.impl;

public class r {
    public interface b {
        void a(android.app.Activity activity);
    }
}
