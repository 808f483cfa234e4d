package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class SortIdPref extends Lambda implements Function0 {
    public static final SortIdPref INSTANCE = new SortIdPref();

    public SortIdPref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The default comes from SoundCatalog and is read on each call. INSTANCE must be non-null,
        // or getClass throws.
        SoundCatalog.INSTANCE.getClass();
        String str = SoundCatalog.defaultSortId;
        return new SettingValue<>("SORTID", str);
    }
}
