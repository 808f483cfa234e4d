/*
 * Immutable description of a promotable app, with its resources given as ids.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An in-house app to promote: its package and, when present, its icon, title and text resources.
 */
public final class PromoApp {
    public final String packageName;
    /**
     * Boxed Integers, so an absent resource is null rather than a zero id.
     */
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer contentRes;

    public PromoApp(String packageName, Integer iconRes, Integer titleRes, Integer contentRes) {
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }
}
