/*
 * Reports to a waiting callback that its load failed, after the wait it depended on is gone.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Runs after an in-house load lost what it waited on (kind 29: its wait was removed, 21: it was
 * stopped): the waiting callback hears that the load failed.
 */
public final class DeferredCall implements Runnable {
    /**
     * Only a SoundLoader.ListenerBinding is acted on; for any other target, run does nothing.
     */
    public final Object target;
    public final int kind;

    public DeferredCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof SoundLoader.ListenerBinding) {
            SoundLoader.Callback callback = ((SoundLoader.ListenerBinding) target).callback;
            // A binding that has no callback is skipped without an error.
            if (callback != null) callback.onFailure();
        }
    }
}
