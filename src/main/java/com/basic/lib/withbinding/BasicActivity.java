/*
 * Activity base whose initData creates the view binding and makes its root the content view. It
 * then attaches the default click handling to each view from getExtraViews. Subclasses only supply
 * createViewBinding.
 */
package com.basic.lib.withbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicActivityNotBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasicActivity<VB extends ViewBinding> extends BasicActivityNotBinding {

    public VB binding;

    public final VB getViewBinding() {
        VB viewBinding = binding;
        if (viewBinding == null) {
            // Throws when read before initData has assigned the binding.
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        }
        return viewBinding;
    }

    @Override
    public final void initData() {
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // Called after setContentView, so the returned views may come from the binding.
        View[] views = getExtraViews();
        if (views!=null) {
            for (View view:views) {
                setClickHandler(view, null);
            }
        }
    }

    public abstract VB createViewBinding();

}
