package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class MainDispatcherHolder {
    public static final Delay mainDispatcher;

    static {
        Delay resolved;
        boolean mainDelayEnabled;
        int i = SystemPropsKt.getAVAILABLE_PROCESSORS();
        try {
            mainDelayEnabled = Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.main.delay"));
        } catch (SecurityException unused) {
            mainDelayEnabled = false;
        }
        // The loaded dispatcher is used only if the system property parses to true. When it is
        // absent, false, or unreadable, DefaultExecutor is used.
        if (mainDelayEnabled) {
            Object defaultDispatcher = Dispatchers.INSTANCE;
            MainCoroutineDispatcher loadedDispatcher = MainDispatcherLoader.dispatcher;
            // A missing main dispatcher, or one that is not a Delay, falls back to DefaultExecutor.
            resolved = MainDispatchersKt.isMissing(loadedDispatcher) || !(loadedDispatcher instanceof Delay) ? DefaultExecutor.INSTANCE : (Delay) loadedDispatcher;
        } else {
            resolved = DefaultExecutor.INSTANCE;
        }
        mainDispatcher = resolved;
    }
}
