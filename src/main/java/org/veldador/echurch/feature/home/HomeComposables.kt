package org.veldador.echurch.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.WbTwilight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Podcasts
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.TipsAndUpdates
import androidx.compose.material.icons.filled.ViewWeek
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.EditCalendar
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.Avatar
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.relativeTime
import org.veldador.echurch.core.network.BirthdayDto
import org.veldador.echurch.core.network.DashboardData
import androidx.compose.foundation.lazy.LazyItemScope

/** The home screen's shared pieces: accent colours, small building blocks and the drawer's row icons. */
object HomeComposables {
    val Gold = Color(0xFFFBBF24)
    val Teal = Color(0xFF14B8A6)
    val DotGreen = Color(0xFF22C55E)
    val AccentAmber = Color(0xFFF59E0B)
    val AccentOrange = Color(0xFFF97316)
    val AccentPink = Color(0xFFEC4899)
    val AccentGreen = Color(0xFF16A34A)
    val AccentBlue = Color(0xFF3B82F6)
    val AccentPurple = Color(0xFF8B5CF6)

    /** An amount with its currency, two decimals and thousands separators: "GHS 1,250.00". */
    fun money(currency: String, amount: Double): String = "$currency ${String.format(Locale.US, "%,.2f", amount)}"

    /** How long ago a notification was created ("5 min ago"), or null without a readable time. */
    fun notifTime(createdAt: String?): String? {
        val millis = createdAt?.let { text ->
            runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }
                .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                .getOrNull()
        } ?: return null
        return relativeTime(millis)
    }

    /** A rounded square holding [icon] in [tint] on a faint wash of the same colour. */
    @Composable
    fun IconTile(icon: ImageVector, tint: Color) {
        Box(
            Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(24.dp))
        }
    }

    /** A small upper-case heading over a card's content. */
    @Composable
    fun Eyebrow(text: String, color: Color, modifier: Modifier = Modifier) {
        Text(
            text.uppercase(),
            modifier,
            color = color,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
        )
    }

    /** A rounded label, with a coloured dot before the text when [dot] is given. */
    @Composable
    fun Pill(text: String, dot: Color? = null) {
        Row(
            Modifier.clip(CircleShape).background(Color.White.copy(alpha = 0.14f)).padding(horizontal = 10.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (dot != null) {
                Box(Modifier.size(8.dp).clip(CircleShape).background(dot))
                Spacer(Modifier.width(6.dp))
            }
            Text(text, color = Color.White, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * A one-figure card: icon tile, label and value, with an optional line under the value; the
     * whole card is tappable when [onClick] is given.
     */
    @Composable
    fun StatCard(
        label: String,
        value: String,
        icon: ImageVector,
        accentColor: Color,
        onClick: (() -> Unit)? = null,
        sub: String? = null,
    ) {
        GlassCard(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconTile(icon, accentColor)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    Text(value, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    sub?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    /** A tappable chip of the moment card's actions. */
    @Composable
    fun MomentChip(label: String, icon: ImageVector, container: Color, content: Color, onClick: () -> Unit) {
        Row(
            Modifier.clip(CircleShape).background(container).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = content, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, color = content, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
        }
    }

    fun dashboardIcon(): ImageVector = Icons.Filled.Dashboard
    fun myProfileIcon(): ImageVector = Icons.Filled.Person
    fun financeIcon(): ImageVector = Icons.Filled.AccountBalanceWallet
    fun weeklyOutlookIcon(): ImageVector = Icons.Filled.ViewWeek
    fun calendarIcon(): ImageVector = Icons.Filled.CalendarMonth
    fun bookIcon(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
    fun diaryIcon(): ImageVector = Icons.Filled.EditNote
    fun aiSermonIcon(): ImageVector = Icons.Filled.AutoAwesome
    fun aiStewardIcon(): ImageVector = Icons.Filled.Psychology
    fun forumIcon(): ImageVector = Icons.Filled.Forum
    fun liveIcon(): ImageVector = Icons.Filled.LiveTv
    fun peopleIcon(): ImageVector = Icons.Filled.Groups
    fun heartIcon(): ImageVector = Icons.Filled.Favorite
    fun devotionalIcon(): ImageVector = Icons.Filled.WbSunny
    fun quizIcon(): ImageVector = Icons.Filled.Quiz
    fun formsIcon(): ImageVector = Icons.Filled.Description
    fun podcastIcon(): ImageVector = Icons.Filled.Podcasts
    fun meetingsIcon(): ImageVector = Icons.Filled.Event
    fun blogIcon(): ImageVector = Icons.Filled.Article
    fun shopIcon(): ImageVector = Icons.Filled.Storefront
    fun messagesIcon(): ImageVector = Icons.Filled.Chat
    fun communicationIcon(): ImageVector = Icons.Filled.Campaign
    fun reportsIcon(): ImageVector = Icons.Filled.Assessment
    fun statusIcon(): ImageVector = Icons.Filled.DynamicFeed
    fun tickerIcon(): ImageVector = Icons.Filled.TipsAndUpdates
    fun manageOutlookIcon(): ImageVector = Icons.Filled.EditCalendar
    fun managersIcon(): ImageVector = Icons.Filled.ManageAccounts
    fun preferencesIcon(): ImageVector = Icons.Filled.Settings
    fun aboutIcon(): ImageVector = Icons.Filled.Info
    fun logoutIcon(): ImageVector = Icons.AutoMirrored.Filled.Logout

    /** My attendance, opened from the dashboard: rate, sessions attended and recent registers. */
    @Composable
    fun attendanceHub(data: DashboardData, onBack: () -> Unit) {
        ContentScaffold("My Attendance", onBack) { AttendanceSectionContent(data) }
    }

    /** The stats sheet, opened from the dashboard: this week's and the year's giving, attendance rate, trends. */
    @Composable
    fun dashboardSection(data: DashboardData, onBack: () -> Unit, currency: String) {
        ContentScaffold("Stats", onBack) { DashboardSectionContent(currency, data.weekGiven ?: 0.0, data) }
    }
}

/** The heading over the attendance rows of [AttendanceSectionContent]. */
internal val ActivityLabel: @Composable LazyItemScope.() -> Unit = { RecentAttendanceSection() }

/** The stats sheet's "Your giving this week" card. */
@Composable
internal fun LazyItemScope.ThisWeekGivingItem(currency: String, thisWeek: Double) = GivingStatCard(currency, thisWeek)(this)

/** The stats sheet's year-to-date giving card. */
@Composable
internal fun LazyItemScope.YtdGivingCard(currency: String, data: DashboardData) = ytdGivingCard(currency, data)(this)

// Out of a LazyItemScope the name is YtdGivingCardContent's constructor, not its extension in YtdGivingCardItem.kt.
private fun ytdGivingCard(currency: String, data: DashboardData) = YtdGivingCardContent(currency, data)

/** One drawer link: icon and label; [danger] draws it in the error colour. */
@Composable
internal fun DrawerRow(
    label: String,
    icon: ImageVector,
    selected: Boolean = false,
    danger: Boolean = false,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val tint = when {
        danger -> colors.error
        selected -> colors.primary
        else -> colors.onSurface
    }
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint)
        Spacer(Modifier.width(16.dp))
        Text(label, color = tint, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/** A small heading over a group of drawer rows. */
@Composable
internal fun DrawerLabel(text: String) {
    Text(
        text,
        Modifier.padding(start = 20.dp, top = 12.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** The church's logo in the drawer header (its initials when there is no logo). */
@Composable
internal fun DrawerLogo(churchLogoUrl: String?, churchName: String?) {
    Avatar(churchLogoUrl?.takeIf { it.isNotBlank() }, churchName, 40.dp)
}

/**
 * The drawer for the dashboard [variant] and the member's [abilities]: each administrative row
 * shows only for the ability that grants it.
 */
@Composable
internal fun MenuDrawer(
    variant: String?,
    abilities: Map<String, Boolean>,
    churchName: String,
    churchLogoUrl: String,
    onMenuOpen: () -> Unit,
    onProfile: () -> Unit,
    onLogout: () -> Unit,
    onForum: () -> Unit,
    onLive: () -> Unit,
    onGive: () -> Unit,
    onEvents: () -> Unit,
    onSelect: (String) -> Unit,
) {
    fun can(vararg keys: String) = keys.any { abilities[it] == true }
    val admin = variant == "admin"
    ModalDrawerContent(
        churchLogoUrl = churchLogoUrl, churchName = churchName, close = onMenuOpen,
        onProfile = onProfile, gFinance = admin || can("give", "manage_finance"), onGive = onGive,
        onForum = onForum, onLive = onLive, gAttendance = admin || can("take_attendance"),
        gBibleClassesAdmin = admin || can("manage_members"), gCollections = admin || can("manage_finance"),
        gApprove = admin || can("manage_finance"), gVisitors = admin || can("manage_members"), onEvents = onEvents,
        gOrganisationsAdmin = admin || can("manage_members"), gComms = admin || can("manage_members"),
        gWebmail = admin || can("webmail"), gReports = admin || can("view_reports", "view_class_reports"),
        gOutlookAdmin = admin || can("manage_outlooks"), gManagers = admin,
        gBlogAdmin = admin || can("manage_blog"), gDevoAdmin = admin || can("manage_devotionals"),
        gStatusAdmin = admin || can("manage_statuses"), gTickerAdmin = admin || can("manage_ticker"),
        onLogout = onLogout, onSection = onSelect,
    )
}

/** The greeting's icon for the time of day its salutation names. */
internal fun greetingIcon(salutation: String?): ImageVector = when {
    salutation == null -> Icons.Filled.WbSunny
    salutation.contains("morning", ignoreCase = true) -> Icons.Filled.WbTwilight
    salutation.contains("evening", ignoreCase = true) || salutation.contains("night", ignoreCase = true) -> Icons.Filled.NightsStay
    else -> Icons.Filled.WbSunny
}

/** A celebrant's name as the birthdays card shows it. */
internal fun displayName(dto: BirthdayDto): String =
    dto.name ?: listOfNotNull(dto.prefix, dto.firstName, dto.surname).joinToString(" ").ifBlank { "Member" }

/** The celebrant's day, with the age turned when it is known: "Fri 19 Dec · turns 40". */
internal fun birthdayLine(dto: BirthdayDto): String {
    val age = dto.ageTurning ?: dto.turning
    return listOfNotNull(dto.day, age?.let { "turns $it" }).joinToString(" · ").ifEmpty { "Birthday" }
}

/** The celebrant row's menu: wish the member a happy birthday. */
@Composable
internal fun CelebrantActionMenu(dto: BirthdayDto, name: String, onWish: () -> Unit) {
    var open by remember(dto) { mutableStateOf(false) }
    Box {
        IconButton(onClick = { open = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "Actions for $name") }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            DropdownMenuItem(
                text = { Text("Wish happy birthday") },
                leadingIcon = { Icon(Icons.Filled.Cake, contentDescription = null) },
                onClick = {
                    open = false
                    onWish()
                },
            )
        }
    }
}

/** One figure of the class's gender split. */
@Composable
internal fun GenderStat(label: String, value: Int, color: Color, modifier: Modifier = Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(12.dp)).background(color.copy(alpha = 0.12f)).padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value.toString(), color = color, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}
