/*
 * An immutable value for one shown promotion. Every field is set once in the constructor, and any
 * of them is null where the caller passed null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.drawable.Drawable;

/**
 * One in-house promotion on screen: the promoted package, its icon, title and text, and the
 * placement it is shown in, which goes with the store link as the campaign.
 */
public final class PromoAd {
    public final String packageName;
    public final Drawable icon;
    public final String title;
    public final String content;
    public final String link;

    public PromoAd(String packageName, Drawable icon, String title, String content, String link) {
        this.packageName = packageName;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.link = link;
    }
}
