/*
 * Kotlin suspend lambda that records a rating-popup display in preferences. It stores the current
 * time as the last popup time, adds one to the popup counter, and clears the play-sound flag. It
 * has no suspension points, so one invokeSuspend call does all three writes and returns Unit.
 * create and invoke each build a fresh instance, so no state is shared across runs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.utils.RatePopShowUtil$refreshSP$2", f = "RatePopShowUtil.kt", l = {}, m = "invokeSuspend")
public final class RefreshSpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public RefreshSpCoroutine(Continuation<? super RefreshSpCoroutine> completion) {
    // Arity 2 matches Function2: a scope plus a continuation.
    super(2, (Continuation) completion);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The value argument is ignored; the lambda captures nothing.
    return (Continuation<Unit>) (Continuation) new RefreshSpCoroutine((Continuation) completion);
  }
  
  @Override
  public final Object invoke(Object scope, Object completion) {
    scope = (CoroutineScope) scope;
    completion = (Continuation) completion;
    // The scope is cast but never used.
    return new RefreshSpCoroutine((Continuation) completion).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows the failure if the resumed result holds one, before any preference is changed.
    ResultKt.throwOnFailure(result);
    ((SpPreference)PreferenceStore.popLastTime.getValue()).setValue(Long.valueOf(RateRepository.INSTANCE.getCurrentTime()));
    SpPreference spPreference = (SpPreference)PreferenceStore.popInitiativeCounts.getValue();
    // Read-then-write with no lock: for example, a stored 3 becomes 4.
    spPreference.setValue(Integer.valueOf(((Number)spPreference.getValue()).intValue() + 1));
    ((SpPreference)PreferenceStore.isPlaySound.getValue()).setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
