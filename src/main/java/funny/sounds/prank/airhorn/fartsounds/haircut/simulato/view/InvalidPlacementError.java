/*
 * An ad SDK error with code 201 and reason INVALID_PLACEMENT_ID, whose message quotes the
 * placement id, e.g. Placement 'x' is invalid.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.vungle.ads.internal.protos.Sdk$SDKError;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidPlacementError extends AdSdkError {
    public InvalidPlacementError(String placementId) {
        super(201, Sdk$SDKError.b.INVALID_PLACEMENT_ID, "Placement '" + placementId + "' is invalid", placementId, null, null, 48, null);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }
}
