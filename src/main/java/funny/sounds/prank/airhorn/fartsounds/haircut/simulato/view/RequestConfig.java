/*
 * A plain mutable holder: requestAgent is written and read directly, with no checks.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The shared settings of the ad requests that AdRequestFactory builds. */
public final class RequestConfig {
    public String requestAgent;
}
