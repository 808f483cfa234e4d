/*
 * Holds the suspended state of a joinAll call over a collection of jobs, keeping the iterator and
 * the last result across suspensions. invokeSuspend re-enters joinAll with this object so that
 * work resumes where it stopped.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.AwaitKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "kotlinx.coroutines.AwaitKt", f = "Await.kt", l = 58, m = "joinAll")
public final class JoinAllContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int labelBits;

    public JoinAllContinuation(Continuation<? super JoinAllContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so joinAll takes its state from this
        // object and not from the null collection passed in.
        this.labelBits |= Integer.MIN_VALUE;
        return AwaitKt.joinAll((Collection<? extends Job>) null, this);
    }
}
