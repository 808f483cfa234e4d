/*
 * FunctionReference subclass whose constructors pass the arity, an optional bound receiver, the
 * owning class, the name and the signature to the Kotlin runtime. NO_RECEIVER is used when no
 * receiver is bound.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.CallableReference;

public class FunctionReferenceAdapter extends FunctionReference {
    public FunctionReferenceAdapter(int i, KDeclarationContainer functionSpec, String str, String str2) {
        // The final flag is 1 when the container is not a KClass and 0 when it is; the cast
        // requires a class-based container.
        super(i, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) functionSpec).getJClass(), str, str2, !(functionSpec instanceof KClass) ? 1 : 0);
    }

    public FunctionReferenceAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionReferenceAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
