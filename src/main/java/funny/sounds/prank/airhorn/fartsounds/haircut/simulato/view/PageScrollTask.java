/*
 * A Runnable built for one attached page that, when run, may make that page the viewer's current
 * one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity;

/**
 * A page was attached: when it is the page the viewer opened on and no page has been selected
 * yet, it becomes the selected page (a photo shows, a video plays).
 */
public final class PageScrollTask implements Runnable {
    public final MediaViewingActivity activity;
    public final int position;
    public final int kind;

    public PageScrollTask(MediaViewingActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A lastPosition of -1 means nothing is selected yet. Setting it afterwards makes any
        // later attach skip this branch, so the opening page is started only once.
        if (position == activity.getPendingIndex() && activity.getLastPosition() == -1) {
            activity.setCurrentPosition(position);
            activity.playPageAt(position);
            activity.setLastPosition(position);
        }
    }
}
