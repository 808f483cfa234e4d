/*
 * Carries two numbers beside the message. httpStatusCode is the HTTP status, and code is a
 * separate value supplied by the thrower; both are fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The config server answered with an HTTP status that is not retried. */
public final class ServerStatusException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ServerStatusException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
