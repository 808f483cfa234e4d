/*
 * Holds one consent setting of the ad environment in a mutable flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Consent settings of the ad SDK environment: whether consent (GDPR) is asked for before ads.
 */
public final class ConsentConfig {
    /**
     * Starts as true, so consent is asked for unless some code turns it off.
     */
    public boolean gdprEnabled = true;
}
