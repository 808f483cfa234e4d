/*
 * Base activity that serves as its own ClickContext and runs its setup through subclass hooks. Its
 * onCreate coroutine calls super.onCreate, initData, loadContent and onSetupComplete in that
 * order, so each hook can rely on work done by the ones before it.
 */
package com.basic.lib.basic

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ViewBindingHelper
import kotlinx.coroutines.launch

abstract class BasicActivityNotBinding : AppCompatActivity(), ClickContext {
    /**
     * PUBLICATION lets concurrent first reads each build a SafeHandler, but only the first stored
     * result is kept and returned to all callers.
     */
    val handler: SafeHandler by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SafeHandler(this, ViewBindingHelper(this))
    }

    override fun getContext(): Context = this

    open fun getExtraViews(): Array<View>? = null

    override fun onClickView(view: View) {}

    override fun onBackPressed() {
        // Only on API 29 does back press finish through the exit transition.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs in order inside a coroutine
        lifecycleScope.launch {
            super.onCreate(savedInstanceState)
            initData()
            loadContent()
            onSetupComplete()
        }
    }

    abstract fun initData()
    abstract suspend fun loadContent()
    abstract suspend fun onSetupComplete()

    fun setClickHandler(view: View?, bd: ((View) -> Unit)?) {
        ClickContext.ViewClickKt.bindClick(this, view!!, bd)
    }
}
