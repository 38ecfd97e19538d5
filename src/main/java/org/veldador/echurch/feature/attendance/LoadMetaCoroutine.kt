/*
 * Waits for the holder's load to complete, then applies the repository's cached metadata.
 */
package org.veldador.echurch.feature.attendance

suspend fun AttendanceViewModel.loadMetaCoroutine(): Unit {
    holder.load().await()
    applyMeta(repo.cachedMeta())
}
