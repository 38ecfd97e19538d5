package org.veldador.echurch.core.data

// A check-in queued while offline, stored in the Room `pending_checkins` table and keyed by
// sessionUuid.
data class PendingCheckIn(
    val sessionUuid: String,
    val queuedAt: Long,
)
