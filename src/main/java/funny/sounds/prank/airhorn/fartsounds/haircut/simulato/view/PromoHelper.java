/*
 * Static lookup of promotion strings by resource id.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Text of the in-house promotions; a missing resource gives null.
 */
public final class PromoHelper {
    public static String getText(Context context, int resId) {
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
