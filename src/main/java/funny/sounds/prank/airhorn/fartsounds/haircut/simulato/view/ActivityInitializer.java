package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A start screen that waits for the ad start: it registers its callback, and is released once
 * consent is settled.
 */
public interface ActivityInitializer {
    void registerCallbacks();

    void release();
}
