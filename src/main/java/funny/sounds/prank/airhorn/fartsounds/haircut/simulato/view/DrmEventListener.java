/*
 * Listener with three no-argument DRM callbacks; an implementer must supply all of them.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** DRM session events of the ad SDK's player copy. */
public interface DrmEventListener {
    void onDrmSessionAcquired();

    void onDrmKeysLoaded();

    void onDrmSessionReleased();
}
