/*
 * Declares a single-method consumer that, unlike java.util.function.Consumer, may throw any
 * Throwable.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Accepts a value.
 */
public interface Consumer<T> {
    void accept(T value) throws Throwable;
}
