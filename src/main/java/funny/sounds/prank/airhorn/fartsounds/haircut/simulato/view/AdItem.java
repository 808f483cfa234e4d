/*
 * Carries display fields and a unit. Through AdError2's no-arg constructor, its code is always 0,
 * which marks it as a loaded item.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An ad handed to a listener: a loaded network ad of a unit, or an in-house promotion item (its
 * link, icon and image urls, label and localised texts, read from the promotion list).
 */
public class AdItem extends AdError2 implements NativeAdContent {
    /** The ad unit it was loaded for; null for an in-house item. */
    public final AdUnit adUnit;
    /**
     * Both flags start true, so a new item counts as enabled and visible until set otherwise.
     */
    public boolean enabled = true;
    public boolean visible = true;
    public String iconUrl;
    public String imageUrl;
    public String link;
    public String label;
    /**
     * Always present because it is final and created with the item; its fields stay null until
     * filled.
     */
    public final Texts texts = new Texts();

    public AdItem(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public AdItem() {
        this(null);
    }

    /** An in-house item's texts in the device language. */
    public static final class Texts {
        public String title;
        public String description;
        public String action;
    }
}
