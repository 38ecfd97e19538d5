package org.veldador.echurch.feature.checkin

/** What a check-in attempt returned: success, queued while offline, or failed. */
sealed interface CheckInEvent
