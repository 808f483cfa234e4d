package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The splash's callback for the ad start: once ads have started (consent settled), the splash is
 * released.
 */
public final class AdCallback implements ResultCallback {
    public final ActivityInitializer initializer;

    public AdCallback(ActivityInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ResultData result) {
        initializer.release();
    }
}
