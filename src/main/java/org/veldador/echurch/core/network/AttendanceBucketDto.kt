/*
 * Serializable attendance bucket with labels, present, absent and marked counts and a rate, all
 * fields defaulted.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceBucketDto(
    val key: String = "",
    val label: String = "",
    val short: String = "",
    val present: Int = 0,
    val absent: Int = 0,
    val marked: Int = 0,
    val rate: Int = 0,
)
