/*
 * Fragment base whose inflateView creates the view binding, registers click handling for the views
 * from getClickViews, and returns the binding's root as the fragment view. Subclasses supply
 * createViewBinding; the inflater argument is only null-checked.
 */
package com.basic.lib.withbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicFragmentNotBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BasicFragment<A extends AppCompatActivity, VB extends ViewBinding> extends BasicFragmentNotBinding<A> {

    public VB binding;

    public final VB getViewBinding() {
        VB viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        }
        return viewBinding;
    }

    /**
     * 创建视图并处理点击事件
     * @param inflater LayoutInflater
     * @return View(结构)
     */
    @Override
    public final View inflateView(@NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = createViewBinding();
        // Called after binding is assigned, so the returned views may be read from the binding.
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View view : clickViews) {
                bindClick(view, null);
            }
        }
        // Going through getViewBinding makes a null binding throw here instead of returning a null
        // root.
        View root = getViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public abstract VB createViewBinding();
}
