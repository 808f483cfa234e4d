/*
 * Wraps a parameter map, keeping the given reference itself, so changes to that map show through
 * values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

public final class ParamsHolder {
    public Map<String, Object> values;

    @KeepForSdk
    public ParamsHolder(@NonNull Map values) {
        this.values = values;
    }
}
