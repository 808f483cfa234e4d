package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Holds one LazyValue per setting, each built from the matching Pref's shared INSTANCE. The
 * getters below cast whatever getValue returns to SettingValue.
 */
public final class PreferenceStore {
    public static final LazyValue vibration = LazyFactory.create(VibrationPref.INSTANCE);
    public static final LazyValue flash = LazyFactory.create(FlashPref.INSTANCE);
    public static final LazyValue sortId = LazyFactory.create(SortIdPref.INSTANCE);
    public static final LazyValue timer = LazyFactory.create(TimerPref.INSTANCE);
    public static final LazyValue volume = LazyFactory.create(VolumePref.INSTANCE);
    /**
     * These fields are assigned in the static block below. Java runs field initializers and that
     * block in source order, so vibration through volume are already set when the block starts.
     */
    public static final LazyValue favoriteSort;
    public static final LazyValue chooseSort;
    public static final LazyValue lottiePlayTime;
    public static final LazyValue newUserNotRate;
    public static final LazyValue visitHomeTimes;
    public static final LazyValue isPlaySound;
    public static final LazyValue popInitiativeCounts;
    public static final LazyValue popLastTime;
    public static final LazyValue userClickShowPopFirst;
    public static final LazyValue newUsers;
    public static final LazyValue startAppCount;

    static {
        // Some create calls keep no reference, so these settings have no field or getter in this
        // class.
        LazyFactory.create(FavoriteSoundsPref.INSTANCE);
        LazyFactory.create(CategoryIdPref.INSTANCE);
        favoriteSort = LazyFactory.create(FavoriteSortPref.INSTANCE);
        chooseSort = LazyFactory.create(ChooseSortPref.INSTANCE);
        lottiePlayTime = LazyFactory.create(LottiePlayTimePref.INSTANCE);
        newUserNotRate = LazyFactory.create(NewUserNotRatePref.INSTANCE);
        LazyFactory.create(RatePlayTimePref.INSTANCE);
        visitHomeTimes = LazyFactory.create(VisitHomeTimesPref.INSTANCE);
        isPlaySound = LazyFactory.create(IsPlaySoundPref.INSTANCE);
        popInitiativeCounts = LazyFactory.create(PopInitiativeCountsPref.INSTANCE);
        popLastTime = LazyFactory.create(PopLastTimePref.INSTANCE);
        userClickShowPopFirst = LazyFactory.create(UserClickShowPopFirstPref.INSTANCE);
        LazyFactory.create(RingtonePref.INSTANCE);
        LazyFactory.create(NotificationPref.INSTANCE);
        LazyFactory.create(AlarmPref.INSTANCE);
        newUsers = LazyFactory.create(NewUsersPref.INSTANCE);
        startAppCount = LazyFactory.create(StartAppCountPref.INSTANCE);
    }

    /**
     * The cast throws ClassCastException if getValue returns anything other than a SettingValue.
     * The same holds for every getter below.
     */
    public static SettingValue getChooseSort() {
        return (SettingValue) chooseSort.getValue();
    }

    public static SettingValue getFavoriteSort() {
        return (SettingValue) favoriteSort.getValue();
    }

    public static SettingValue getFlash() {
        return (SettingValue) flash.getValue();
    }

    public static SettingValue getLottiePlayTime() {
        return (SettingValue) lottiePlayTime.getValue();
    }

    public static SettingValue getTimer() {
        return (SettingValue) timer.getValue();
    }

    public static SettingValue getVibration() {
        return (SettingValue) vibration.getValue();
    }

    public static SettingValue getVisitHomeTimes() {
        return (SettingValue) visitHomeTimes.getValue();
    }
}
