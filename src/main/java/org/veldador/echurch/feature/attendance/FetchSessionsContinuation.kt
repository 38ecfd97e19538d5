/*
 * Fetches sessions, marks the list stale if the fetch fails, and returns the result.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.Failure

internal suspend fun AttendanceViewModel.fetchSessions() = repo.sessions().also { setSessionsStale(it is Failure) }
