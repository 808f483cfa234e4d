/*
 * The Application subclass stores itself as the shared context in onCreate. The companion exposes
 * that context along with flags, a long-lived coroutine scope and one reusable Toast.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: keeps the app context and the app-wide state that screens share.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate. Reading context before this point throws
        // UninitializedPropertyAccessException, and so does showing a toast that early.
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context

        /** False until the main screen has shown its startup ad; the splash resets it. */
        @JvmStatic
        var isInitialized = false

        /** Whether the next sound opened from a category may show an interstitial. */
        @JvmStatic
        var adsEnabled = false

        /** A scope that outlives screens, for work such as exporting a ringtone. */
        @JvmField
        val serviceLazy: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

        /**
         * The Toast is made on the first showToast call and then reused; each call sets new text
         * on the same Toast and shows it again.
         */
        @JvmField
        val toastLazy: Lazy<Toast> = lazy { Toast.makeText(context, "", Toast.LENGTH_SHORT) }

        @JvmStatic
        fun getAppContext(): Context = context

        @JvmStatic
        fun showToast(@StringRes text: Int) {
            toastLazy.value.run {
                setText(text)
                show()
            }
        }
    }

    object AppHelper {
        @JvmStatic
        fun getAppContext(): Context = context
    }
}
