/*
 * Holds a register's key, optional session, accepted marks by member id, and superseded flag.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionDto

data class Delivered(
    val naturalKey: String,
    val session: AttendanceSessionDto?,
    val accepted: Map<Int, String>,
    val superseded: Boolean,
)
