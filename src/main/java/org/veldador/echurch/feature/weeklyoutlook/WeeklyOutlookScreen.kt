@file:JvmName("WeeklyOutlookUi")

package org.veldador.echurch.feature.weeklyoutlook

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import java.util.Locale
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.WeeklyOutlookActivityDto
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import org.veldador.echurch.core.network.WeeklyOutlookNoticeDto
import org.veldador.echurch.core.network.WeeklyOutlookServiceDto
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto
import org.veldador.echurch.core.richtext.fromHtml
import org.veldador.echurch.feature.common.SectionState

/**
 * The church's weekly programme: the list of published weeks, then one week's days, services and
 * notices. [initialOutlookId] opens that week (a push, an events row); blank opens nothing.
 */
@Composable
fun WeeklyOutlookScreen(
    onBack: () -> Unit,
    initialOutlookId: String? = null,
    viewModel: WeeklyOutlookViewModel = hiltViewModel(),
) {
    LaunchedEffect(viewModel) { LoadWeeksSuspendLambda(viewModel) }
    LaunchedEffect(initialOutlookId) { OpenInitialOutlookSuspendLambda(initialOutlookId, viewModel) }
    BackHandler { viewModel.back(onBack) }
    AmbientBackground {
        OutlookScreenContent(viewModel, onBack)
    }
}

@Composable
internal fun TopBar(viewModel: WeeklyOutlookViewModel, onBack: () -> Unit) {
    val detail = viewModel.detail
    val title = if (viewModel.pane == OutlookViewMode.Detail) {
        detail?.weekLabel ?: detail?.title ?: viewModel.pendingWeekLabel ?: "Weekly Outlook"
    } else {
        "Weekly Outlook"
    }
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { viewModel.back(onBack) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
        }
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        if (viewModel.pane == OutlookViewMode.List) {
            IconButton(onClick = { viewModel.refresh() }) {
                Icon(Icons.Filled.Refresh, "Refresh", tint = MaterialTheme.colorScheme.onBackground)
            }
        }
    }
}

@Composable
internal fun ListPane(viewModel: WeeklyOutlookViewModel) {
    Column(Modifier.fillMaxSize()) {
        SectionState(
            loading = viewModel.listLoading,
            empty = viewModel.weeks.isEmpty(),
            emptyMessage = "No weekly outlook has been published yet.",
            error = viewModel.listError,
            onRefresh = remember(viewModel) { LoadReference(viewModel) },
            refreshing = viewModel.refreshing,
        ) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(viewModel.weeks) { week -> WeekCard(week, remember(week, viewModel) { OpenSummaryAction(week, viewModel) }) }
            }
        }
    }
}

@Composable
internal fun DetailPane(viewModel: WeeklyOutlookViewModel) {
    val detail = viewModel.detail
    when {
        detail != null -> {
            val days = remember(detail) { viewModel.days(detail) }
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                outlookBody(days, detail, viewModel.origin)
            }
        }
        viewModel.detailLoading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        else -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                viewModel.detailError ?: "",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            RetryButton(remember(viewModel) { RetryDetailReference(viewModel) })
        }
    }
}

/** The week's header, then its days, the coming divine service(s) and the notices. */
private fun LazyListScope.outlookBody(days: List<OutlookDay>, detail: WeeklyOutlookDetailDto, origin: String) {
    item { OutlookHeader(detail) }
    val services = detail.serviceList
    if (days.isEmpty() && services.isEmpty() && detail.announcements.isEmpty()) EmptyOutlook()
    if (days.isNotEmpty()) {
        item { SectionHeaderItemContent() }
        days.forEach { day ->
            item { DayHeading(day.heading) }
            items(day.activities) { ActivityRow(it, origin) }
        }
    }
    if (services.isNotEmpty()) {
        NextWeekSection()
        items(services) { ServiceCard(it, origin) }
    }
    if (detail.announcements.isNotEmpty()) {
        NoticesSection()
        items(detail.announcements) { NoticeCard(it, origin) }
    }
}

/** Title, theme and intro of the week; each is left out when blank, the intro as HTML when so marked. */
@Composable
private fun OutlookHeader(detail: WeeklyOutlookDetailDto) {
    Column {
        detail.title?.takeUnless { it.isBlank() }?.let {
            Text(it, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
        detail.theme?.takeUnless { it.isBlank() }?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                it,
                color = MaterialTheme.colorScheme.primary,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        detail.intro?.takeUnless { it.isBlank() }?.let { intro ->
            Spacer(Modifier.height(8.dp))
            val html = detail.introHtml?.takeIf { detail.introFormat == "html" && it.isNotBlank() }
            Text(
                if (html != null) fromHtml(html) else AnnotatedString(intro),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
internal fun WeekCard(item: WeeklyOutlookSummaryDto, onClick: () -> Unit) {
    GlassCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        WeekHeaderContent(item)
    }
}

@Composable
internal fun SectionHeading(text: String) {
    Text(
        text,
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
internal fun DayHeading(heading: String) {
    Text(heading, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
}

/** One activity: its time, the activity line (label — person) and any detail. */
@Composable
internal fun ActivityRow(activity: WeeklyOutlookActivityDto, origin: String) {
    GlassCard(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp)) {
            Text(
                activity.time ?: "",
                modifier = Modifier.width(64.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Column(Modifier.weight(1f)) {
                CoverImage(activity.coverImage, origin, Modifier.padding(bottom = 6.dp))
                val line = activity.line
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(line.label) }
                        line.person?.let {
                            append(line.separator)
                            append(it)
                        }
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
                activity.detail?.takeUnless { it.isBlank() }?.let {
                    Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@Composable
internal fun ServiceCard(service: WeeklyOutlookServiceDto, origin: String) {
    GlassCard(Modifier.fillMaxWidth()) { ServiceDetailsContent(service, origin) }
}

/** One notice: cover, upper-cased title, body (HTML when so marked), then its date, venue and time. */
@Composable
internal fun NoticeCard(notice: WeeklyOutlookNoticeDto, origin: String) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(14.dp)) {
            CoverImage(notice.coverImage, origin, Modifier.padding(bottom = 10.dp))
            notice.noticeTitle?.let {
                Text(it.uppercase(Locale.ROOT), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(4.dp))
            }
            notice.noticeBody?.let { body ->
                val html = notice.noticeBodyHtml
                Text(
                    if (html != null) fromHtml(html) else AnnotatedString(body),
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(6.dp))
            }
            ItalicValueLine("Date", notice.dateValue)
            ItalicValueLine("Venue", notice.venueValue)
            ItalicValueLine("Time", notice.timeValue)
        }
    }
}

/** A cover image from the server (a relative path is joined to [origin]); nothing when there is none. */
@Composable
internal fun CoverImage(path: String?, origin: String, modifier: Modifier = Modifier) {
    if (path.isNullOrBlank()) return
    val url = if (path.startsWith("http")) path else origin.trimEnd('/') + "/" + path.trimStart('/')
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.fillMaxWidth().heightIn(max = 200.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
}

/** "Label: value", the label in semi-bold; nothing when the value is null or blank. */
@Composable
internal fun LabelledLine(label: String, value: String?) {
    if (value.isNullOrBlank()) return
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append("$label: ") }
            append(value)
        },
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.padding(top = 2.dp),
    )
}

/** Like [LabelledLine], with the value in italics. */
@Composable
internal fun ItalicValueLine(label: String, value: String?) {
    if (value.isNullOrBlank()) return
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append("$label: ") }
            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(value) }
        },
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.padding(top = 2.dp),
    )
}
