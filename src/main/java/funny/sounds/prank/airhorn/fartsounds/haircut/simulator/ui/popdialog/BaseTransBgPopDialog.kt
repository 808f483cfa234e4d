/*
 * Ties a popup to its host activity's lifecycle through its window-state calls. Saving the state
 * registers the dialog as an observer when the activity is a LifecycleOwner, restoring removes it,
 * and activity destruction dismisses the popup.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.basic.lib.withbinding.BasicPopDialog

open class BaseTransBgPopDialog<A, VB> protected constructor() : BasicPopDialog<A, VB>(null) where A : Activity, VB : ViewBinding {
    final override fun saveWindowState() {
        super.saveWindowState().also {
            // Removing before adding keeps the dialog registered only once if saveWindowState runs
            // repeatedly without a restoreWindow in between.
            if (activity is LifecycleOwner){
                (activity as LifecycleOwner).lifecycle.removeObserver(this@BaseTransBgPopDialog)
                (activity as LifecycleOwner).lifecycle.addObserver(this@BaseTransBgPopDialog)
            }
        }
    }

    final override fun restoreWindow() {
        super.restoreWindow().also {
            if (activity is LifecycleOwner){
                (activity as LifecycleOwner).lifecycle.removeObserver(this@BaseTransBgPopDialog)
            }
        }
    }

    final override fun onActivityDestroy() {
        super.onActivityDestroy()
        dismissPopup()
    }

}
