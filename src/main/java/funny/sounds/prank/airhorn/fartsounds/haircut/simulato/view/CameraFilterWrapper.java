/*
 * Serves as a CameraX camera filter whose behavior is picked by an int tag. With tag 0 the stored
 * object is a camera id string; with any other tag it is a CameraInfoInternal. CameraInfoFilters
 * does the filtering in both cases.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraFilterWrapper implements CameraFilter {
    public final int filterType;
    public final Object source;

    /**
     * The stored object must match the tag, or filter fails with ClassCastException.
     */
    public CameraFilterWrapper(Object obj, int i) {
        this.filterType = i;
        this.source = obj;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        switch(this.filterType) {
            case 0:
                return CameraInfoFilters.filterById((String)this.source, list);
            default:
                return CameraInfoFilters.filterCameras((CameraInfoInternal)this.source, list);
        }
    }

    @Override // androidx.camera.core.CameraFilter
    public final Identifier getIdentifier() {
        // Both tags fall back to the interface's default identifier.
        switch(this.filterType) {
            case 0:
                return CameraFilter.super.getIdentifier();
            default:
                return CameraFilter.super.getIdentifier();
        }
    }
}
