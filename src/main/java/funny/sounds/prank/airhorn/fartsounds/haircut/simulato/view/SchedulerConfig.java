/*
 * Abstract, with no members of its own besides the nested Flag enum, whose only constant is
 * DEVICE_IDLE.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** How an upload is scheduled per priority. */
public abstract class SchedulerConfig {
    /** A condition the device must meet before the upload runs. */
    public enum Flag {
        DEVICE_IDLE
    }
}
