package org.veldador.echurch.core.auth

import android.content.Context
import org.veldador.echurch.core.connectivity.ConnectivityMonitor
import org.veldador.echurch.core.data.SavedPosts
import org.veldador.echurch.core.data.SeenStatusStore

/**
 * Manual service locator for the secure store, the seen-statuses set, the saved posts and the
 * connectivity monitor.
 */
object AuthModule {
    /** Secure token + church record store. */
    fun provideSecureStore(context: Context): AuthStore = AuthStore(context)

    /** Persisted "statuses I've already watched" set. */
    fun provideSeenStatuses(context: Context, store: AuthStore): SeenStatusStore =
        SeenStatusStore(context, store)

    /** Store holding the user's offline-saved posts. */
    fun provideSavedPosts(context: Context): SavedPosts = SavedPosts(context)

    /** Live connectivity source built on the given Context. */
    fun provideConnectivityObserver(context: Context): ConnectivityMonitor =
        ConnectivityMonitor(context)
}
