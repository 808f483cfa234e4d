/*
 * Describes the client a log request comes from, as a type and the Android details that go with
 * it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The client a log request comes from. */
public abstract class ClientInfo {
    /**
     * ANDROID_FIREBASE is the only known type; every other client is UNKNOWN.
     */
    public enum ClientType {
        UNKNOWN,
        ANDROID_FIREBASE
    }

    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();
}
