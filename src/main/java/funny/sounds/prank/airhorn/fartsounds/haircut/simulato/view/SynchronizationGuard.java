package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Serializes access to the event store. */
public interface SynchronizationGuard {
}
