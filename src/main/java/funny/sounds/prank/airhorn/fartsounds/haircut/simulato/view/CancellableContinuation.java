/*
 * Reacts to cancellation by handing a result to the wrapped delegate, with kind choosing the
 * route: kind 0 forwards the throwable to a CompletionCallback, and any other kind resumes a
 * ResumableContinuation from the job's final state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class CancellableContinuation extends CompletionNode {
    public final int kind;
    public final Object delegate;

    public CancellableContinuation(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final void cancel(Throwable th) {
        switch (this.kind) {
            case 0:
                ((CompletionCallback) this.delegate).invoke(th);
                return;
            default:
                // The outcome here comes from the job and not from th, so a failed job resumes
                // with its own stored cause and a finished job with its unboxed state.
                Object state = getJob().getState();
                if (state instanceof CompletedWithError) {
                    ResumableContinuation continuation = (ResumableContinuation) this.delegate;
                    continuation.resumeWith(CoroutineResults.failure(((CompletedWithError) state).cause));
                    return;
                }
                ResumableContinuation continuation2 = (ResumableContinuation) this.delegate;
                continuation2.resumeWith(StateBoxing.unboxState(state));
                return;
        }
    }
}
