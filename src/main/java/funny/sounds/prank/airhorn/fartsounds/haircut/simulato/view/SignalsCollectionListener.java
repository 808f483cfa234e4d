/*
 * Reports the outcome of signal collection as a string, one callback for success and one for
 * failure.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface SignalsCollectionListener {
    void onSignalsCollected(String str);

    void onSignalsCollectionFailed(String str);
}
