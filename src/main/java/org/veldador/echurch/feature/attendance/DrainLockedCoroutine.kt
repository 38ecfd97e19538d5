/*
 * Runs drainLocked while holding the store's drainLock mutex, so drains started through this
 * function never overlap.
 */
package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.sync.withLock

suspend fun OfflineStore.drainLockedCoroutine(): DrainReport {
    drainLock.withLock {
        return drainLocked()
    }
}
