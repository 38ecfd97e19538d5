package org.veldador.echurch.feature.checkin

import org.veldador.echurch.core.data.PendingCheckIn
import org.veldador.echurch.core.data.PendingCheckInDao
import org.veldador.echurch.core.network.CheckInRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.RateLimited
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Performs a check-in: validate the code, send it, and queue it if the device is offline.
 */
class CheckInRepository(
    private val api: ChurchApi,
    private val queue: PendingCheckInDao,
) {
    /** Extract the UUID from a raw scan (the part after the last '/', trimmed). */
    private fun extractUuid(raw: String): String =
        raw.trim().substringAfterLast('/').trim()

    /**
     * Returns an event rather than throwing; an offline failure is saved locally first.
     */
    suspend fun checkIn(code: String): CheckInEvent {
        val uuid = extractUuid(code)
        // 36 is the length of a hyphenated UUID string; only the length is checked.
        if (uuid.length != 36) {
            return CheckInFailed("That doesn't look like a valid check-in code.")
        }
        // A success with a null message falls back to a default text.
        return when (val r = safeApiCall { api.checkIn(CheckInRequest(uuid)) }) {
            is Success -> CheckInSuccess(r.data.message ?: "Checked in successfully.")
            is Failure -> when (r.error) {
                // No network → keep it and retry later.
                is OfflineError -> {
                    // The extracted UUID is stored, not the raw scan; queuedAt is epoch
                    // milliseconds.
                    queue.enqueue(PendingCheckIn(sessionUuid = uuid, queuedAt = System.currentTimeMillis()))
                    CheckInQueued("You're offline — we'll check you in automatically when you're back online.")
                }
                else -> CheckInFailed(r.error.message)
            }
        }
    }

    /** Best-effort upload of queued check-ins. */
    suspend fun flush() {
        // Every queued entry is tried in turn; a kept entry does not stop the others.
        queue.all().forEach { p ->
            when (val r = safeApiCall { api.checkIn(CheckInRequest(p.sessionUuid)) }) {
                is Success -> queue.remove(p.sessionUuid)
                is Failure -> {
                    // Offline or rate-limited: keep it queued and retry later; any other failure drops it.
                    if (r.error !is OfflineError && r.error !is RateLimited) {
                        // Removal is by sessionUuid, so every queued entry for that session goes.
                        queue.remove(p.sessionUuid)
                    }
                }
            }
        }
    }
}
