package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Giving report for a metric over a period, with buckets, totals and breakdowns. */
@Serializable
data class GivingReportDto(
    val metric: String = "",
    val metricLabel: String = "",
    val period: String = "",
    val periodLabel: String = "",
    val configured: Boolean = true,
    val buckets: List<GivingBucketDto> = emptyList(),
    val total: Double = 0.0,
    val pendingCount: Int = 0,
    val participation: ParticipationDto = ParticipationDto(),
    val byGender: GivingGenderDto = GivingGenderDto(),
)
