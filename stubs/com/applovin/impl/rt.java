// Stand-in for AppLovin SDK internal class com.applovin.impl.rt (obfuscated name): a Bundleable creator chosen by kind.
package com.applovin.impl;

public final class rt implements o2.a_2 {
    public final int kind;

    public rt(int kind) {
        this.kind = kind;
    }
}
