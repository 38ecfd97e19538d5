/*
 * Waits for the holder's refresh to complete, then applies the repository's cached metadata.
 */
package org.veldador.echurch.feature.attendance

suspend fun AttendanceViewModel.refreshMetaCoroutine(): Unit {
    holder.refresh().await()
    applyMeta(repo.cachedMeta())
}
