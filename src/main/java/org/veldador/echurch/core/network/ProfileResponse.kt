/*
 * Decodes a profile reply where member is required, missing activity gets its default, and missing
 * analytics stays null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val member: MemberDto,
    val activity: ActivityDto = ActivityDto(),
    val analytics: AnalyticsDto? = null,
)
