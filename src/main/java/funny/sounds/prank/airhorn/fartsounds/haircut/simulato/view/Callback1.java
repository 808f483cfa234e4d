/*
 * One-argument function type that takes P, returns R and counts as a Kotlin Function.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Function;

public interface Callback1<P, R> extends Function<R> {
    R invoke(P p);
}
