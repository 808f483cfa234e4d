package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The ad settings of the app: the configured unit id (empty: none), the native ads' cache settings,
 * and whether the alternate native unit id is used.
 */
public final class AdUnitSettings {
    public String unitId = "";
    public final ExpiringCache nativeSettings = new ExpiringCache();
    public boolean useAlternateUnitId = false;
}
