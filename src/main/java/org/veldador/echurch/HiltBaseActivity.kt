package org.veldador.echurch

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import b5.Y5_2

abstract class HiltBaseActivity : ComponentActivity, Z6.b_2 {

    @Volatile
    private var componentManager: X6.b_2? = null

    private var savedStateHandleHolder: X6.h_2? = null

    // Guards against injecting more than once.
    private var injected = false
    private val componentManagerLock = Any()

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        _initHiltInternal()
    }

    constructor() : super() {
        _initHiltInternal()
    }

    override fun componentManager(): Z6.b_2 {
        return componentManagerOrCreate()
    }

    fun componentManagerOrCreate(): X6.b_2 {
        // Double-checked locking on the volatile field means only one manager is ever created,
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        // Non-null here, because the block above assigns it whenever it was null.
        return componentManager!!
    }

    private fun _initHiltInternal() {
        // ComponentActivity fires this listener at the start of its onCreate, so injected fields
        // are set before any subclass onCreate body runs.
        addOnContextAvailableListener {
            inject()
        }
    }

    private fun initSavedStateHandleHolder() {
        // Without an application implementing Z6.b_2, no holder is created and onDestroy has
        // nothing to clear.
        if (application !is Z6.b_2) {
            return
        }
        val componentParts = componentManagerOrCreate().R
        savedStateHandleHolder =
            (Y2.I_2(
                componentParts.O,
                W6.d_2(1, componentParts.P),
            ).L(X6.d_2::class) as X6.d_2).b
        // Existing extras are kept. Only an unset holder receives the default creation extras.
        if (this.savedStateHandleHolder!!.a == null) {
            savedStateHandleHolder!!.a = defaultViewModelCreationExtras
        }
    }

    open fun createComponentManager(): X6.b_2 {
        return X6.b_2(this)
    }

    final override fun generatedComponent(): Any {
        return componentManagerOrCreate().generatedComponent()
    }

    // Wraps the default factory so that Hilt view models can be created.
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
        val hiltInternalFactoryFactory = Y5_2.j(W6.a_2::class.java, this).hiltInternalFactoryFactory
        return W6.g_2(
            hiltInternalFactoryFactory.a,
            defaultViewModelProviderFactory,
            hiltInternalFactoryFactory.b,
        )
    }

    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivityInjector).injectMainActivity(this as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, by which point injection has already happened.
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            // Drops the stored creation extras so the holder does not keep them past this
            // activity.
            savedStateHandleHolder!!.a = null
        }
    }
}
