/*
 * Dialog base whose content view comes from a ViewBinding type argument found by reflection.
 * createContentView inflates the binding, stores it in viewBinding, binds the views from
 * getClickViews for clicks, and returns the binding root, so viewBinding is usable only after that
 * call.
 */
package com.basic.lib.withbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.basic.lib.basic.BasicActivityNotBinding
import com.basic.lib.basic.BasicPopDialogNotBinding
import java.lang.reflect.ParameterizedType

open class BasicPopDialog<A : Activity, VB : ViewBinding>
constructor(mActivity: BasicActivityNotBinding?) : BasicPopDialogNotBinding<A>(mActivity) {

    lateinit var viewBinding: VB

    override fun createContentView(): View {
        val inflater = LayoutInflater.from(activity)
        // Walk up the class hierarchy to find the ViewBinding type argument and call its static inflate
        var clazz: Class<*>? = javaClass
        var binding: VB? = null
        // For MyDialog : BasicPopDialog<MainActivity, MyBinding>, MainActivity has no such inflate
        // method and throws, which is caught, and then MyBinding's static inflate succeeds.
        while (clazz != null) {
            val genericSuperclass = clazz.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                for (type in genericSuperclass.actualTypeArguments) {
                    try {
                        val method = (type as Class<*>).getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        @Suppress("UNCHECKED_CAST")
                        binding = method.invoke(null, inflater, null, false) as VB
                        break
                    } catch (e: Exception) {
                    }
                }
            }
            // Climbing stops once a binding is found; reaching Object leaves binding null.
            clazz = if (binding == null) clazz.superclass else null
        }
        viewBinding = binding!!

        getClickViews()?.forEach { view ->
            bindClick(view, null)
        }
        return viewBinding.root
    }
}
