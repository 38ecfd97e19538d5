/*
 * Base activity that wires Hilt injection by hand. Each constructor registers a context-available
 * listener, so inject() runs during ComponentActivity's onCreate, before subclass code uses
 * injected fields. A lazily created ActivityComponentManager supplies the generated component.
 * inject() casts that component to MainActivityInjector and this to MainActivity, so every
 * subclass must be a MainActivity. onCreate captures the component's SavedStateHandleHolder, and
 * onDestroy clears it.
 */
package org.veldador.echurch

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltBaseActivity : ComponentActivity, dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking below sees a fully assigned manager from any
     * thread.
     */
    @Volatile
    private var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null

    private var savedStateHandleHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    // Guards against injecting more than once.
    private var injected = false
    private val componentManagerLock = Any()

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        _initHiltInternal()
    }

    constructor() : super() {
        _initHiltInternal()
    }

    override fun componentManager(): GeneratedComponentManager<Any> {
        return componentManagerOrCreate()
    }

    fun componentManagerOrCreate(): dagger.hilt.android.internal.managers.ActivityComponentManager {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    private fun _initHiltInternal() {
        addOnContextAvailableListener {
            inject()
        }
    }

    private fun initSavedStateHandleHolder() {
        // Without an application implementing GeneratedComponentManager, no holder is created and onDestroy has
        // nothing to clear.
        if (application !is GeneratedComponentManager<*>) {
            return
        }
        savedStateHandleHolder = componentManagerOrCreate().savedStateHandleHolder
        // An invalid holder is given the activity's default view-model creation extras.
        if (this.savedStateHandleHolder!!.isInvalid) {
            savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
        }
    }

    open fun createComponentManager(): dagger.hilt.android.internal.managers.ActivityComponentManager {
        return dagger.hilt.android.internal.managers.ActivityComponentManager(this)
    }

    final override fun generatedComponent(): Any {
        return componentManagerOrCreate().generatedComponent()
    }

    // Wraps the default factory so that Hilt view models can be created.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    open fun inject() {
        // The flag makes repeated calls a no-op, so fields are injected once per activity
        // instance.
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivityInjector).injectMainActivity(this as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stays null when initSavedStateHandleHolder returned early.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }
}
