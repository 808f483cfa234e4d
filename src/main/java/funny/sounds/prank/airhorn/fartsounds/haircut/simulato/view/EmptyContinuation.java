/*
 * Shared no-op coroutine continuation. Its context is the empty coroutine context, and resuming it
 * with any result, whether a value or a failure, is ignored.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
