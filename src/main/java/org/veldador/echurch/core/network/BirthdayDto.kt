/*
 * Holds one birthday record decoded with kotlinx.serialization, mapping snake_case JSON keys such
 * as first_name and days_until onto camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an object lacking any key still decodes: absent keys give null,
 * and an absent is_today gives false.
 */
@Serializable
data class BirthdayDto(
    val id: Int? = null,
    val uuid: String? = null,
    val name: String? = null,
    val prefix: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    val day: String? = null,
    @SerialName("is_today") val isToday: Boolean = false,
    @SerialName("age_turning") val ageTurning: Int? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val turning: Int? = null,

    @SerialName("days_until") val daysUntil: Int? = null,
    @SerialName("days_label") val daysLabel: String? = null,
    @SerialName("group_label") val groupLabel: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
