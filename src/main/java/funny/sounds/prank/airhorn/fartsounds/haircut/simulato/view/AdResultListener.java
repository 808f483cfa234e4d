/*
 * onResult takes the dialog's result as an untyped Object, and onComplete takes a flag for whether
 * it completed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Hears the result of an ad dialog, then whether it completed. */
public interface AdResultListener {
    void onResult(Object result);

    void onComplete(boolean completed);
}
