/*
 * Lets a screen supply its Context and its own click handling, and gives a static helper for
 * attaching a click listener to a view. The helper chooses between a listener built from a
 * caller's callback and one built from the ClickContext itself.
 */
package com.basic.lib.basic;

import android.content.Context;
import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.CancelClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ClickViewListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClickContext {

    /**
     * 获取上下文
     */
    @Nullable Context getContext();

    /**
     * 处理点击事件
     */
    void onClickView(@NotNull View view);

    final class ViewClickKt {
        /**
         * 设置点击监听，提供快捷语法
         *
         * 用法：
         * binding.text.setClick {
         *   //点击事件
         * }
         * @param clickContext ClickContext
         * @param view 需要添加点击监听的的View
         * @param clickFun 自定义回调，空使用默认回调
         */
        public static void bindClick(ClickContext clickContext, @NotNull View view, @Nullable Function1<? super View, Unit> clickFun) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A non-null callback takes precedence, and in that case clickContext is not passed to
            // the listener at all.
            if (clickFun != null) {
                view.setOnClickListener(new CancelClickListener(clickFun, 1));
            } else {
                view.setOnClickListener(new ClickViewListener(clickContext, 1));
            }
        }
    }
}
