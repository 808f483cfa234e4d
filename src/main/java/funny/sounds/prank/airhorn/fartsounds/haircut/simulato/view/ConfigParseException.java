/*
 * Exception for a config update message that cannot be parsed. Each constructor hands a message,
 * and a cause where one is given, to ConfigException, and the cause-only form supplies a fixed
 * message.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigParseException extends ConfigException {

    public ConfigParseException(@NonNull String message) {
        super(message);
    }

    public ConfigParseException(@NonNull String message, @Nullable Exception exception) {
        super(message, exception);
    }

    // The code argument is not kept
    public ConfigParseException(String message, int code) {
        super(message);
    }

    public ConfigParseException(@Nullable Throwable cause) {
        super("Unable to parse config update message.", cause);
    }
}
