/*
 * One click listener class serving three different targets. The kind set at construction chooses
 * the branch, and the untyped target is cast on each click to the type that branch expects, so a
 * mismatched kind and target pair fails with ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and the default branch pass the clicked view on, while kind 1 ignores it; any
        // value other than 0 or 1 reaches the default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 1:
                LoadStateAdapter defaultTrailingLoadStateAdapter = (DefaultTrailingLoadStateAdapter) this.target;
                // Throws when the target is null, naming the parameter this$0, before any state
                // changes.
                Intrinsics.checkNotNullParameter(defaultTrailingLoadStateAdapter, "this$0");
                // Each click sets the trailing load-state adapter to LoadState.Loading.
                defaultTrailingLoadStateAdapter.setLoadState(LoadState.Loading.INSTANCE);
                return;
            default:
                com.inmobi.media.u7.a((com.inmobi.media.u7) this.target, view);
                return;
        }
    }
}
