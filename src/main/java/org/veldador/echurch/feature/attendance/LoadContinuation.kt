package org.veldador.echurch.feature.attendance

internal suspend fun AttendanceViewModel.loadContinuation() {
        // Show cached meta and the cached pack first; with no cached pack, the current one is
        // kept.
        applyMeta(repo.cachedMeta())
        pack = offline.cachedPack() ?: pack
        // Wait for the holder to finish loading before meta is read again.
        holder.load().join()
        // Re-read the cached meta once the holder has loaded.
        applyMeta(repo.cachedMeta())
        // A stale sessions list stops here, before the outbox drain and the pack refresh.
        if (sessionsStale) return
        // Drain the outbox before the pack refresh; a failed drain doesn't stop the refresh.
        runCatching { offline.drain() }
        // Refresh the pack when it is older than 15 minutes.
        applyPackOutcome(
            offline.refreshPackIfStale(maxAgeMs = 900000L, onlyIfCached = true),
            announce = true,
        )
}
