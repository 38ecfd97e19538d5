package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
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

/** The drawer's row icons. */
object HomeComposables {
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
}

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
