/*
 * Both methods are abstract, so every listener must handle both start and stop.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A listener told when a media load starts and when it ends (the analytics forwarders' target). */
public interface Session {
    void onStart();

    void onStop();
}
