/*
 * Groups sync items into one serializable object whose only JSON key is registers.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSyncRequest(val registers: List<AttendanceSyncItem>)
