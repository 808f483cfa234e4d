package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Takes one P and returns R, and is also a ResultSupplier of R.
 */
public interface Callback1<P, R> extends kotlin.Function<R> {
    R invoke(P p);
}
