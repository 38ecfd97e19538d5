package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Attendance report over a period. */
@Serializable
data class AttendanceReportDto(
    val period: String = "",
    val periodLabel: String = "",
    val buckets: List<AttendanceBucketDto> = emptyList(),
    val marks: List<AttendanceMarkDto> = emptyList(),
    val present: Int = 0,
    val absent: Int = 0,
    val marked: Int = 0,
    val rate: Int = 0,
)
