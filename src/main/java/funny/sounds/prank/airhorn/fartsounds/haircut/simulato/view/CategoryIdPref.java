package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class CategoryIdPref extends Lambda implements Function0 {
    public static final CategoryIdPref INSTANCE = new CategoryIdPref();

    public CategoryIdPref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed CATEGORY_ID with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("CATEGORY_ID", 0);
    }
}
