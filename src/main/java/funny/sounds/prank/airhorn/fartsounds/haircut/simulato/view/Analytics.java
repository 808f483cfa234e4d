/*
 * A static front for the analytics SDK. Every overload ends in one of two MobclickAgent.onEvent
 * calls with the application context: one with only the event name, one with a value. Alternate
 * method names simply forward to these two.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.umeng.analytics.MobclickAgent;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App;

/**
 * The app's analytics: each event goes to the analytics SDK with its name and, when given, its
 * value. testMode makes AnalyticsInitTask use the test key.
 */
public final class Analytics {
    /**
     * Not read here; other code checks it when choosing a key.
     */
    public static boolean testMode = false;

    private Analytics() {}

    /**
     * Uses the application context, so it can be called from any screen.
     */
    public static void logEvent(String event) {
        MobclickAgent.onEvent(App.getAppContext(), event);
    }

    public static void logEvent(String event, String value) {
        MobclickAgent.onEvent(App.getAppContext(), event, value);
    }

    /**
     * log, logEventWithParam and trackEvent with two arguments all end in logEvent(event, value).
     */
    public static void log(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithParam(String event, String value) {
        logEvent(event, value);
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }

    public static void trackEvent(String event, String value) {
        logEvent(event, value);
    }

    public static void logDisplay(String event) {
        logEvent(event);
    }

    public static void logScreen(String event) {
        logEvent(event);
    }
}
