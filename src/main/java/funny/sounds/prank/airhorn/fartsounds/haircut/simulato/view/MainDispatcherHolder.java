package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class MainDispatcherHolder {
    public static final MainDispatcher mainDispatcher;

    static {
        MainDispatcher resolved;
        boolean mainDelayEnabled;
        int i = DebugFlags.value;
        try {
            mainDelayEnabled = Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.main.delay"));
        } catch (SecurityException unused) {
            mainDelayEnabled = false;
        }
        // The loaded dispatcher is used only if the system property parses to true. When it is
        // absent, false, or unreadable, MissingMainDispatcher is used.
        if (mainDelayEnabled) {
            Object defaultDispatcher = Dispatchers.INSTANCE;
            LoadedDispatcher loadedDispatcher = DispatcherHolder.INSTANCE;
            loadedDispatcher.initialize();
            // Initialize runs before the type check. A loaded dispatcher that is not a
            // MainDispatcher falls back to MissingMainDispatcher.
            resolved = !(loadedDispatcher instanceof MainDispatcher) ? MissingMainDispatcher.INSTANCE : (MainDispatcher) loadedDispatcher;
        } else {
            resolved = MissingMainDispatcher.INSTANCE;
        }
        mainDispatcher = resolved;
    }
}
