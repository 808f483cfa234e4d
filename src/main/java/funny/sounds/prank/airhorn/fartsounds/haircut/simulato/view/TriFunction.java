/*
 * Three-argument function type extending Kotlin's Function, where invoke returns R.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Function;

public interface TriFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
