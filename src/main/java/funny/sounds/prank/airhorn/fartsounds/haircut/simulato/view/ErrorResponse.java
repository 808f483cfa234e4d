/*
 * Immutable error reply. The code is always kept, and each text is kept or set to null according
 * to one bit of mask.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An SDK error reply: a code and optional texts; mask bits 1 to 5 leave those texts unset. */
public class ErrorResponse {
    public final Integer code;
    public final String message;
    public final String description;
    public final String url;
    public final String field;
    public final String reason;

    /**
     * Example: mask 6 (2 | 4) nulls message and description and keeps url, field and reason; mask
     * 0 keeps all of them. The bit of value 1 affects no field.
     */
    public ErrorResponse(Integer code, String message, String description, String url, String field, String reason, int mask, Object marker) {
        this.code = code;
        this.message = (mask & 2) != 0 ? null : message;
        this.description = (mask & 4) != 0 ? null : description;
        this.url = (mask & 8) != 0 ? null : url;
        this.field = (mask & 16) != 0 ? null : field;
        this.reason = (mask & 32) != 0 ? null : reason;
    }
}
