/*
 * A TimerTask that, when the timer fires, hands the singleton AdScheduler a DeferredTask built
 * from this task, the item list, the constant 11 and the callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;
import java.util.TimerTask;

public final class ScheduledLoadTask extends TimerTask {

    public final LoadCallback callback;
    public final List items;
    public final LoadScheduler scheduler;

    public ScheduledLoadTask(LoadScheduler loadScheduler, List list, LoadCallback loadCallback) {
        this.scheduler = loadScheduler;
        this.items = list;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        AdScheduler dispatcher = AdScheduler.getInstance();
        dispatcher.execute(new DeferredTask(this, this.items, 11, this.callback));
    }
}
