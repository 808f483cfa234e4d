/*
 * Generic four-argument function returning R, built on Kotlin's FunctionBase.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction<P1, P2, P3, P4, R> extends FunctionBase<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
