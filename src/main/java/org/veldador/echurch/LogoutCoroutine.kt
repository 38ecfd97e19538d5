/*
 * Clears the local cache, ignoring any failure, then logs the session out.
 */
package org.veldador.echurch

internal suspend fun logoutCoroutine(activity: MainActivity) {
    // runCatching keeps a cache failure from skipping the logout.
    runCatching { activity.cacheDao.clear() }
    activity.sessionManager.logout()
}
