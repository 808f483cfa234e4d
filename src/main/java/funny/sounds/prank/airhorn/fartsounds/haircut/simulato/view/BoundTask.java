/*
 * Pairs an ad unit and a flag, set into inherited TaskBase fields, with a final TaskTransport that
 * getTransport returns unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public class BoundTask extends TaskBase<Object> {

    public final TaskTransport transport;

    public BoundTask(AdUnit adUnit, TaskTransport transport, boolean flag) {
        this.adUnit = adUnit;
        this.transport = transport;
        this.flag = flag;
    }

    public TaskTransport getTransport() {
        return transport;
    }
}
