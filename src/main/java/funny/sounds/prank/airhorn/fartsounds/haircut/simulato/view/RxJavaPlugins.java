/*
 * Reports errors without rethrowing them, so onError always returns normally to its caller.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Global hook for errors that have nowhere else to go.
 */
public final class RxJavaPlugins {
    /**
     * Passes error to the current thread's uncaught exception handler.
     */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // With no handler set explicitly, getUncaughtExceptionHandler returns the thread's
        // ThreadGroup, which passes the error on to the default handler. Printing the stack trace
        // is the fallback for a null result.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
