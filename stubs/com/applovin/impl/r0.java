// Stand-in for AppLovin SDK internal class com.applovin.impl.r0 (obfuscated name): load result handlers, nothing to do offline.
package com.applovin.impl;

public class r0 {
    public static void d(s0.a_2 source, int key, qh.f left, qh.f right, s0 result) {
    }

    public static void u(s0.a_2 source, nc owner, ud settings, s0 result) {
    }

    public static void q(s0.a_2 source, po unit, to options, s0 result) {
    }

    public static void U(s0.a_2 source, n5 event, s0 result) {
    }

    public static void R(s0.a_2 source, Exception error, s0 result) {
    }

    public static void m(s0.a_2 source, vd event, s0 result) {
    }
}
