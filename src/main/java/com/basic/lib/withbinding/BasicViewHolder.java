package com.basic.lib.withbinding;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicViewHolderNotBinding;

/**
 * ViewHolder 基类
 */
public class BasicViewHolder<T, VB extends ViewBinding> extends BasicViewHolderNotBinding<T> {

}
