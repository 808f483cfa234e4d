/*
 * Base for function objects whose arity is fixed at construction and reported by getArity;
 * toString renders the instance through Kotlin's Reflection.renderLambdaToString and checks that
 * the result is not null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {

    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String rendered = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
