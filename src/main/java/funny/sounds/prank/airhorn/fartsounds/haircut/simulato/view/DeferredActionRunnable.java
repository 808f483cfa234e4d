/*
 * Runnable whose type picks the action: 0 calls com.inmobi.media.o3.E(), and any other value calls
 * PendingActions.run().
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DeferredActionRunnable implements Runnable {
    public final int type;

    public DeferredActionRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.inmobi.media.o3.E();
                return;
            // Every nonzero type, negative ones included, lands here.
            default:
                PendingActions.run();
                return;
        }
    }
}
