// Stand-in for AppLovin SDK internal class com.applovin.impl.hc (obfuscated name) and its callback a_2.
package com.applovin.impl;

public class hc {
    public interface a_2 {
        void a(Object result);
    }
}
