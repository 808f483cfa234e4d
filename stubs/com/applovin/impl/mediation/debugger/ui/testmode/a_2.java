// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.debugger.ui.testmode.a (obfuscated name, renamed a_2 in the code): test-mode screen clicks.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void b(a_2 screen, android.view.View view) {
    }
}
