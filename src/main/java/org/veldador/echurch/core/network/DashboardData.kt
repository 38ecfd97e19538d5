/*
 * Holds the single dashboard payload decoded with kotlinx.serialization, gathering greeting,
 * giving, attendance, class, birthday, trend and notification data into one object.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes: absent objects and totals
 * become null, and absent lists and the abilities map become empty. myAttendance is the only
 * nullable list, so an absent key (null) stays distinguishable from an explicit empty array.
 */
@Serializable
data class DashboardData(
    val greeting: GreetingDto? = null,
    val devotional: DevotionalDto? = null,
    val moment: MomentDto? = null,
    val upcomingEvents: List<UpcomingEventDto> = emptyList(),
    val ytdGiven: Double? = null,
    val monthGiven: Double? = null,
    val weekGiven: Double? = null,
    val myGiving: List<MyGivingDto> = emptyList(),
    val myAttendance: List<MyAttendanceDto>? = null,
    val attendanceSummary: AttendanceSummaryDto? = null,
    val analytics: AnalyticsDto? = null,
    val classId: Int? = null,
    val className: String? = null,
    val classMates: List<ClassMateDto> = emptyList(),
    val classGender: GenderSplitDto? = null,
    val classLeader: GroupLeaderDto? = null,
    val classAssistant: GroupLeaderDto? = null,
    val birthdays: List<BirthdayDto> = emptyList(),
    val birthdaysThisWeek: List<BirthdayDto> = emptyList(),
    val upcomingBirthdays: List<BirthdayDto> = emptyList(),
    val givingTrend: TrendDto? = null,
    val attendanceTrend: TrendDto? = null,
    val notifications: List<NotificationDto> = emptyList(),
    val variant: String? = null,
    val abilities: Map<String, Boolean> = emptyMap(),
    val weeklyTicker: WeeklyTickerDto? = null,
)
