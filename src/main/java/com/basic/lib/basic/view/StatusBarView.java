/*
 * Invisible placeholder view whose measured height is the system status bar height, used to
 * reserve that space in a layout. It never draws anything.
 */
package com.basic.lib.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusBarView extends View {

    public StatusBarView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // INVISIBLE still takes layout space, unlike GONE, so the placeholder keeps its height; a
        // view declared GONE is left as it is.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE); // 本身无实际内容
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取状态栏高度
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = this.getResources().getDimensionPixelOffset(identifier);
        // 将状态栏高度设置为 View 的高度
        setMeasuredDimension(View.resolveSize(0, widthMeasureSpec), View.resolveSize(statusBarHeight, heightMeasureSpec));
    }

    /**
     * 不绘制，直接跳过
     */
    @Override
    public final void draw(Canvas canvas) {
    }
}
