/*
 * Holds either a success value or a Failure wrapping a Throwable in one untyped field, so a result
 * counts as failed only when that field is a Failure. Equality, hashing and toString all defer to
 * the wrapped value, and toString prints Success(...) for anything that is not a Failure.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    // Returns the wrapped exception when the value is a failure, otherwise null.
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @Override
    public final boolean equals(Object obj) {
        Object value = this.value;
        // Only another Result can be equal; a bare value equal to the wrapped one is not.
        return obj instanceof Result && Intrinsics.areEqual(value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null success value hashes to 0, consistent with two null-valued Results being equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return value instanceof Failure ? ((Failure) value).toString() : "Success(" + value + ")";
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // A Failure always carries a non-null exception, which hashCode relies on.
            Intrinsics.checkNotNull(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
