package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.NetworkError

/** Result of a queue drain: how many entries were sent, the sessions by key,
 *  and any message by key. */
data class DrainReport(
    val sent: Int = 0,
    val sessions: Map<String, AttendanceSessionDto> = emptyMap(),
    val messages: Map<String, String> = emptyMap(),
    /** The error that stopped the drain, or null. */
    val stoppedBy: NetworkError? = null,

    /** Entries the drain attempted. */
    val attempted: Int = 0,
)
