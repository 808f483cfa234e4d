/*
 * Continuation for a suspended call to the Flow single operator, holding the state-machine label,
 * the collector reference and the resumed result.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "kotlinx.coroutines.flow.FlowKt__ReduceKt",
   f = "Reduce.kt",
   l = {53},
   m = "single"
)
public final class SingleCollectContinuation<T> extends ContinuationImpl {
   public int label;
   public Ref.ObjectRef collector;
   public Object result;

   public SingleCollectContinuation(Continuation<? super SingleCollectContinuation> continuation) {
      super((Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label flags a resumption, so single picks up its saved state from
      // this object instead of starting over with the null flow argument.
      this.label |= -2147483648;
      return FlowKt.single((Flow) null, this);
   }
}
