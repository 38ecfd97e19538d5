/*
 * Holds the analytics payload decoded with kotlinx.serialization, one object that bundles KPIs,
 * attendance and giving series, and table rows, each in its own nested DTO.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes: lists become empty, nested
 * objects are default-built, currency becomes GHS, and the nullable fields stay null.
 */
@Serializable
data class AnalyticsDto(
    @SerialName("period_label") val periodLabel: String? = null,
    val currency: String = "GHS",
    val visibility: AnalyticsVisibilityDto = AnalyticsVisibilityDto(),
    val kpis: List<AnalyticsKpiDto> = emptyList(),
    @SerialName("attendance_summary") val attendanceSummary: AttendanceSummaryDto? = null,
    @SerialName("attendance_trend") val attendanceTrend: SeriesDto = SeriesDto(),
    @SerialName("giving_trend") val givingTrend: SeriesDto = SeriesDto(),
    @SerialName("attendance_yoy") val attendanceYoy: MultiSeriesDto = MultiSeriesDto(),
    @SerialName("giving_yoy") val givingYoy: MultiSeriesDto = MultiSeriesDto(),

    @SerialName("recent_attendance") val recentAttendance: List<AttendanceRowDto> = emptyList(),
    @SerialName("giving_history") val givingHistory: GivingHistoryDto = GivingHistoryDto(),
    @SerialName("giving_by_source") val givingBySource: List<GivingSliceDto> = emptyList(),
    @SerialName("attendance_by_scope") val attendanceByScope: List<ScopeRowDto> = emptyList(),
    @SerialName("recent_transactions") val recentTransactions: List<GivingRowDto> = emptyList(),
)
