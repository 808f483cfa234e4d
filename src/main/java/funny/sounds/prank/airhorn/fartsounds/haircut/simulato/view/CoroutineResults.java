/*
 * Wraps a non-null throwable in Result.Failure, and given any result object rethrows the wrapped
 * exception when it is a Failure, doing nothing for other values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineResults {
    public static final Result.Failure failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Result.Failure(th);
    }

    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked exception escapes undeclared and unwrapped,
        // and rethrow never returns normally.
        throw (T) thrown;
    }
}
