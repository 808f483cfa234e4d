/*
 * Serves as the checked base exception of remote config, with or without a cause.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Base of the remote-config exceptions. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
