/*
 * Attendance state that carries the network error behind a failure.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.NetworkError

data class Failed(val error: NetworkError) : AttendanceState
