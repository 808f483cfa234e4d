/*
 * An immutable pair of a token string and an exception, both set once in the constructor and read
 * back through getters.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An App Check token, or the error met while getting it. */
public class TokenResult {
    private final String token;
    private final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public String getToken() {
        return token;
    }

    public Exception getError() {
        return error;
    }
}
