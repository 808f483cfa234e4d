/*
 * run first records index through setPendingIndex, then asks the binding's rvVideos list to jump
 * to that same position. Both steps use the index captured at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity;

/** Opens the media viewer on the tapped record: remembers the page and scrolls the pager to it. */
public final class ScrollToIndexTask implements Runnable {
    public final MediaViewingActivity activity;
    public final int index;

    public ScrollToIndexTask(MediaViewingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.setPendingIndex(index);
        activity.getViewBinding().rvVideos.scrollToPosition(index);
    }
}
