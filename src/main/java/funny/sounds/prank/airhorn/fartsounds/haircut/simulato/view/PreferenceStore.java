package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one Lazy per setting, each built from the matching Pref's shared INSTANCE.
 */
public final class PreferenceStore {
    public static final Lazy<SpPreference<Boolean>> vibration = LazyKt.lazy(VibrationPref.INSTANCE);
    public static final Lazy<SpPreference<Boolean>> flash = LazyKt.lazy(FlashPref.INSTANCE);
    public static final Lazy<SpPreference<String>> sortId = LazyKt.lazy(SortIdPref.INSTANCE);
    public static final Lazy<SpPreference<Integer>> timer = LazyKt.lazy(TimerPref.INSTANCE);
    public static final Lazy<SpPreference<Integer>> volume = LazyKt.lazy(VolumePref.INSTANCE);
    /**
     * These fields are assigned in the static block below. Java runs field initializers and that
     * block in source order, so vibration through volume are already set when the block starts.
     */
    public static final Lazy<SpPreference<String>> favoriteSort;
    public static final Lazy<SpPreference<String>> chooseSort;
    public static final Lazy<SpPreference<Boolean>> lottiePlayTime;
    public static final Lazy<SpPreference<Boolean>> newUserNotRate;
    public static final Lazy<SpPreference<Integer>> visitHomeTimes;
    public static final Lazy<SpPreference<Boolean>> isPlaySound;
    public static final Lazy<SpPreference<Integer>> popInitiativeCounts;
    public static final Lazy<SpPreference<Long>> popLastTime;
    public static final Lazy<SpPreference<Boolean>> userClickShowPopFirst;
    public static final Lazy<SpPreference<Boolean>> newUsers;
    public static final Lazy<SpPreference<Integer>> startAppCount;
    /** RATE_PLAY_TIME: set once a rate prompt has been shown (RateRepository). */
    public static final Lazy<SpPreference<Boolean>> showRatePop;
    /** CATEGORY_ID: reset to 0 on every splash launch. */
    public static final SpPreference<Integer> categoryId;

    static {
        // Some create calls keep no reference (FAVORITE_SOUNDS, RINGTONE, NOTIFICATION, ALARM), so
        // these settings have no field or getter in this class.
        LazyKt.lazy(FavoriteSoundsPref.INSTANCE);
        categoryId = (SpPreference<Integer>) LazyKt.lazy(CategoryIdPref.INSTANCE).getValue();
        favoriteSort = LazyKt.lazy(FavoriteSortPref.INSTANCE);
        chooseSort = LazyKt.lazy(ChooseSortPref.INSTANCE);
        lottiePlayTime = LazyKt.lazy(LottiePlayTimePref.INSTANCE);
        newUserNotRate = LazyKt.lazy(NewUserNotRatePref.INSTANCE);
        showRatePop = LazyKt.lazy(RatePlayTimePref.INSTANCE);
        visitHomeTimes = LazyKt.lazy(VisitHomeTimesPref.INSTANCE);
        isPlaySound = LazyKt.lazy(IsPlaySoundPref.INSTANCE);
        popInitiativeCounts = LazyKt.lazy(PopInitiativeCountsPref.INSTANCE);
        popLastTime = LazyKt.lazy(PopLastTimePref.INSTANCE);
        userClickShowPopFirst = LazyKt.lazy(UserClickShowPopFirstPref.INSTANCE);
        LazyKt.lazy(RingtonePref.INSTANCE);
        LazyKt.lazy(NotificationPref.INSTANCE);
        LazyKt.lazy(AlarmPref.INSTANCE);
        newUsers = LazyKt.lazy(NewUsersPref.INSTANCE);
        startAppCount = LazyKt.lazy(StartAppCountPref.INSTANCE);
    }

    // The names the screens use, each the same setting as the field it is built from.
    public static final Lazy<SpPreference<Long>> lastRateTimeLazy = popLastTime;
    public static final Lazy<SpPreference<Boolean>> rateShownLazy = userClickShowPopFirst;
    public static final Lazy<SpPreference<Integer>> ratePopShowCount = popInitiativeCounts;
    public static final Lazy<SpPreference<Boolean>> rated = newUserNotRate;
    public static final Lazy<SpPreference<String>> sortOrderLazy = sortId;
    /** Splash views, counted up to 4. */
    public static final SpPreference<Integer> viewCount = visitHomeTimes.getValue();
    /** Whether the tap tutorial animation has been shown. */
    public static final SpPreference<Boolean> tutorialPref = lottiePlayTime.getValue();
    public static final SpPreference<Boolean> flashPref = flash.getValue();
    public static final SpPreference<Integer> volumeBoostPref = volume.getValue();

    /** The timer position when this instance was taken. */
    public final int timerValue = (Integer) getTimer().getValue();

    /** A view of the settings read through instance members; each call reads the timer anew. */
    public static PreferenceStore getInstance() {
        return new PreferenceStore();
    }

    /** The chosen categories, as "|"-separated ids such as "2|7"; "" when none were chosen. */
    public String getValue() {
        return (String) getChooseSort().getValue();
    }

    public void setValue(String value) {
        getChooseSort().setValue(value);
    }

    /** The favourite ids in display order, "|"-separated. */
    public String getFavoriteIds() {
        return (String) getFavoriteSort().getValue();
    }

    public void setTimer(int position) {
        getTimer().setValue(position);
    }

    /** App opens, counted up to 5. */
    public static SpPreference<Integer> openCount() {
        return startAppCount.getValue();
    }

    public static SpPreference vibrationPreference() {
        return getVibration();
    }

    public static SpPreference flashPreference() {
        return getFlash();
    }

    public static SpPreference<String> sortOrderPreference() {
        return sortId.getValue();
    }

    public static SpPreference getChooseSort() {
        return chooseSort.getValue();
    }

    public static SpPreference getFavoriteSort() {
        return favoriteSort.getValue();
    }

    public static SpPreference getFlash() {
        return flash.getValue();
    }

    public static SpPreference getLottiePlayTime() {
        return lottiePlayTime.getValue();
    }

    public static SpPreference getTimer() {
        return timer.getValue();
    }

    public static SpPreference getVibration() {
        return vibration.getValue();
    }

    public static SpPreference getVisitHomeTimes() {
        return visitHomeTimes.getValue();
    }
}
