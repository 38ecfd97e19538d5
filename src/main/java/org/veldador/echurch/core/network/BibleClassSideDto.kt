package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One side of the Bible-class report: counts, percentages and members. */
@Serializable
data class BibleClassSideDto(
    val total: Int = 0,
    val male: Int = 0,
    val female: Int = 0,
    @SerialName("male_pct")   val malePct: Int = 0,
    @SerialName("female_pct") val femalePct: Int = 0,
    val members: List<BibleClassMemberDto> = emptyList()
)
