/*
 * Horizontal LinearLayoutManager that makes a RecyclerView page one item at a time and reports
 * page events to two optional listeners. When it is attached to a RecyclerView, it attaches its
 * PagerSnapHelper and registers attachListener there. Child attach and detach then report page
 * idle, position and deselection. When scrolling stops, the snapped child's position is reported
 * as the selected page. Both listeners are public fields set through the setters and read on every
 * event, so they can be swapped at any time.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicActivityNotBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PageListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PositionListener;

/**
 * Description：该类是RecyclerView的LayoutManager，是核心类。
 * <br/>
 * 主要用于实现RecyclerView与类似ViewPager的效果。并且获取item滑动的一些监听，如切换时、切换后、切换到第几个
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Receives the adapter position of every child view as it attaches.
     */
    public PositionListener positionListener;
    /**
     * Receives idle, selected and deselected page events; it may stay null, in which case those
     * events are skipped.
     */
    public PageListener pageListener;
    /**
     * Registered on the RecyclerView in onAttachedToWindow, so it fires only after the manager is
     * attached.
     */
    public final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Idle is reported only while exactly one child is attached; when two pages are partly
            // on screen the count is 2 and nothing fires.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageIdle();
            }
            int position = getPosition(view);
            positionListener.onPositionChanged(position);
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // Fires for every child that leaves, including one pushed out by a scroll that has not
            // yet settled.
            if (pageListener != null) {
                getPosition(view);
                pageListener.onPageDeselected();
            }
            getPosition(view);
        }
    };
    public PagerSnapHelper snapHelper;

    /**
     * The snap helper is created here because onAttachedToWindow uses it without a null check.
     */
    public ViewPagerLayoutManager(BasicActivityNotBinding mActivity) {
        // Lays pages out left to right without reversing them.
        super(mActivity, HORIZONTAL, false);
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        synchronized (this) {
            // Once attached, the snap helper makes flings and drags settle on a single item
            // boundary.
            snapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // findSnapView returns the child nearest the snap position, or null when no child is laid
        // out; in that case no event is reported.
        View view = this.snapHelper.findSnapView(this);
        if (view == null) {
            return;
        }
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:/* 停止滚动 */
                // 当前选中的position
                int currentPosition = getPosition(view);
                // Same single-child rule as on attach: a page counts as selected only when
                // scrolling has stopped and one page alone is laid out.
                if (pageListener != null && getChildCount() == 1) {
                    getItemCount();
                    this.pageListener.onPageSelected(currentPosition);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:/* 拖动 */
            case RecyclerView.SCROLL_STATE_SETTLING:/* 惯性滑动 */
                getPosition(view);
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * 设置监听
     */
    public final void setPositionListener(PositionListener listener) {
        // Replaces any previous listener, and takes effect from the next attach event.
        this.positionListener = listener;
    }

    /**
     * 设置监听
     */
    public final void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

}
