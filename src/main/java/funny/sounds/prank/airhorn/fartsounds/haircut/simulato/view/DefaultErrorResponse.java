/*
 * Creates an ErrorResponse with code 10034, the fixed value 62 and null for every other argument.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DefaultErrorResponse extends ErrorResponse {
    public DefaultErrorResponse() {
        super(Integer.valueOf(10034), null, null, null, null, null, 62, null);
    }
}
