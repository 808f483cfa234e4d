/*
 * Wraps an ad SDK failure as a checked exception. The SDK's reason enum and the ids are copied
 * into final fields, and the mask can blank two of the ids.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.vungle.ads.internal.protos.Sdk$SDKError;

/** An ad SDK error: code, reason, message, placement and creative; mask bits 4 and 5 leave the last two unset. */
public class AdSdkError extends Exception {
    public final int code;
    public final Sdk$SDKError.b reason;
    public final String placementId;
    public final String creativeId;
    public final String eventId;

    /**
     * marker is not read.
     */
    public AdSdkError(int code, Sdk$SDKError.b reason, String message, String placementId, String creativeId, String eventId, int mask, Object marker) {
        super(message);
        this.code = code;
        this.reason = reason;
        this.placementId = placementId;
        // Bit 16 of mask drops creativeId; for example, mask 16 leaves creativeId null and keeps
        // eventId.
        this.creativeId = (mask & 16) != 0 ? null : creativeId;
        // Bit 32 drops eventId; mask 48 drops both, and mask 0 keeps every id given.
        this.eventId = (mask & 32) != 0 ? null : eventId;
    }
}
