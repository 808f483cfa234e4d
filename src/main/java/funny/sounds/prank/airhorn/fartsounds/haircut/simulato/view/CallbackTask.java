package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * release() passes this task to the callback given at construction.
 */
public final class CallbackTask extends Task2 {

    public final TaskRegistry.TaskReceiver<Task2> callback;

    public CallbackTask(CallbackOwner callbackOwner) {
        this.callback = callbackOwner;
    }

    @Override
    public final void release() {
        this.callback.accept(this);
    }
}
