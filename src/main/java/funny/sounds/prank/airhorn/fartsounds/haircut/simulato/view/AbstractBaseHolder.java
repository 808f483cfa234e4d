/*
 * Abstract holder base that hands null to the BaseHolder constructor and exposes a zero constant.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public abstract class AbstractBaseHolder extends BaseHolder implements Holder {
    public static final int NONE = 0;

    protected AbstractBaseHolder() {
        super(null);
    }
}
