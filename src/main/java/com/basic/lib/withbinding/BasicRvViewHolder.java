/*
 * ViewHolder that keeps its view binding and passes the binding's root to the base holder as the
 * item view.
 */
package com.basic.lib.withbinding;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicRvViewHolderNotBinding;

/**
 * ViewHolder 基类
 */
public class BasicRvViewHolder<T, VB extends ViewBinding> extends BasicRvViewHolderNotBinding<T> {

    public final VB binding;

    public BasicRvViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
