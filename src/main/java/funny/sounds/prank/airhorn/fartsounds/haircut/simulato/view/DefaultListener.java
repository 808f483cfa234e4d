package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An ad listener for screens that only preload an ad and need none of its callbacks.
 */
public final class DefaultListener implements AdEventListener {
}
