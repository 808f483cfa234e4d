/*
 * Carries a shown ad's unit and the flag for whether to reload after it, as fixed values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * What AdFullScreenCallback needs of one show: the unit, and whether to load the next ad after it.
 */
public final class AdShowInfo {
    public final AdUnit adUnit;
    /**
     * When true, the next ad of the unit is loaded after this show.
     */
    public final boolean reloadAfterShow;

    public AdShowInfo(AdUnit adUnit, boolean reloadAfterShow) {
        this.adUnit = adUnit;
        this.reloadAfterShow = reloadAfterShow;
    }
}
