// Stand-in for AppLovin SDK internal class com.applovin.impl.fi (obfuscated name): a mediated ad's load task, and its callback a_2.
package com.applovin.impl;

public class fi {
    public interface a_2 {
        void a(Object result);
    }
}
