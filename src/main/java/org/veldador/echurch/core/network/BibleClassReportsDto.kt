/*
 * Holds a Bible class's periods, plus tithe, harvest and attendance reports in string-keyed maps,
 * decoded by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing JSON key decodes to 0, an empty value or "GHS".
 */
@Serializable
data class BibleClassReportsDto(
    @SerialName("class_id") val classId: Int = 0,
    @SerialName("class_name") val className: String = "",
    val currency: String = "GHS",
    val periods: List<PeriodDto> = emptyList(),
    val tithe: Map<String, GivingReportDto> = emptyMap(),
    val harvest: Map<String, GivingReportDto> = emptyMap(),
    val attendance: Map<String, AttendanceReportDto> = emptyMap(),
)
