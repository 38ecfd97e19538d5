/*
 * Builds the home dashboard as one lazy column inside a box, in a fixed card order from the date
 * header down to the last-updated footer. Some cards are always added, while the rest appear only
 * when their part of DashboardData, or the birthday list, is present. Nothing here navigates: taps
 * write strings, ids or DTOs into the MutableState holders passed in, which the caller owns and
 * reads. Several cards share the same placeholderSection holder, so each tap overwrites the
 * section left by the one before.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BirthdayDto
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.core.network.MomentDto
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.feature.status.StatusRing

@Composable
internal fun BoxScope.DashboardPullToRefreshContent(
    statuses: List<StatusDto>,
    onOpenStatus: (StatusDto) -> Unit,
    isStatusSeen: (Int, Int) -> Boolean,
    data: DashboardData,
    currency: String,
    thisMonth: Double,
    onGive: () -> Unit,
    birthdayList: List<BirthdayDto>,
    birthdayTitle: String,
    updatedAt: Long?,
    scheme: ColorScheme,
    dateText: String,
    stewardPrompt: MutableState<String?>,
    stewardMoment: MutableState<MomentDto?>,
    placeholderSection: MutableState<String?>,
    diaryPrompt: MutableState<MomentDto?>,
    blogPostId: MutableState<String?>,
    devotionalId: MutableState<String?>,
    detailUuid: MutableState<String?>,
    wishTarget: MutableState<BirthdayDto?>,
) {
    // Content padding adds 8dp above the first card and 96dp below the last, and spacedBy puts
    // 16dp between every pair of items.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { DashboardDateHeader(dateText) }
        // isStatusSeen is handed to the ring as its isSelected predicate, taking two Ints.
        item { StatusRing(statuses, onOpenStatus, isSelected = isStatusSeen) }
        data.greeting?.let { greeting ->
            item { GreetingCard(greeting) }
        }
        item { GivingSummaryCard(currency, thisMonth, onGive) }
        // The Bible class KPI card needs both an analytics block and a non-null "bibleClass"
        // result from kpi; if either is null, no item is added.
        data.analytics?.let { analytics ->
            kpi(analytics, "bibleClass")?.let { bibleClass ->
                item { BibleClassKpiCard(bibleClass) }
            }
        }
        data.devotional?.scripture?.let { scripture ->
            item { ScriptureCard(scripture) }
        }
        data.devotional?.hymn?.let { hymn ->
            item { HymnCard(hymn) }
        }
        data.moment?.let { moment ->
            item { MomentCard(moment, stewardPrompt, stewardMoment, placeholderSection, diaryPrompt) }
        }
        item { BlogHighlightsItemContent(placeholderSection, blogPostId) }
        item { DevotionalItem(devotionalId, placeholderSection) }
        // Trend cards only show when there is no analytics block. A tap opens the stats sheet or my
        // attendance.
        if (data.analytics == null) {
            // The clickable Box wraps the whole trend card, so a tap anywhere on it sets the
            // section string that the caller reacts to.
            data.givingTrend?.let { trend ->
                item { Box(Modifier.clickable { placeholderSection.value = "Stats" }) { GivingTrendCardItem(trend) } }
            }
            data.attendanceTrend?.let { trend ->
                item { Box(Modifier.clickable { placeholderSection.value = "My Attendance" }) { AttendanceTrendCardItem(trend) } }
            }
        }
        // A null classGender counts as a total of 0, so without a leader or assistant the card
        // appears only when the gender total is positive.
        if (data.classLeader != null || data.classAssistant != null || (data.classGender?.total ?: 0) > 0) {
            item { ClassLeadersCard(data, detailUuid) }
        }
        // An empty classmates list adds no item at all.
        if (data.classMates.isNotEmpty()) {
            item { ClassMatesCard(data, detailUuid, placeholderSection) }
        }
        // With analytics present, the dashboard shows both the KPI card near the top and this full
        // analytics item lower down.
        data.analytics?.let { analytics ->
            item { AnalyticsItem(analytics) }
        }
        // An empty birthday list adds no item, so the title never shows on its own.
        if (birthdayList.isNotEmpty()) {
            item { BirthdaysItem2(birthdayTitle, birthdayList, detailUuid, wishTarget) }
        }
        // Always added, and given the whole dashboard data rather than a single field.
        item { UpcomingEventsCard(data) }
        // The footer appears only when a last-update time is known.
        updatedAt?.let { updated ->
            item { LastUpdatedFooter(updated, scheme) }
        }
    }
}
