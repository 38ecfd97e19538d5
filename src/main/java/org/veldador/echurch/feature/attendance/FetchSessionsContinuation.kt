package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag

/**
 * Any failure marks the sessions list stale; success clears the flag.
 */
internal suspend fun AttendanceViewModel.fetchSessions(): NetworkTag = repo.sessions().also { setSessionsStale(it is Failure) }
