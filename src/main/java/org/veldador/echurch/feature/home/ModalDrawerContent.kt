/*
 * Builds the content of a modal navigation drawer: a header with the church logo, name and a close
 * button, then a scrolling list of labelled rows. Every row first calls close and then the
 * callback for its destination. That callback is either a dedicated lambda such as onProfile or
 * onLogout, or the shared onSection with a string key. The g-prefixed Boolean flags decide which
 * rows are emitted, and two rows swap between an admin and a personal variant. An administration
 * group appears only when one of its six flags is set, and the caller owns all navigation and
 * drawer state.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.HowToVote
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own apart from the remembered scroll position, so a recomposition with
 * changed flags adds or removes rows at once.
 */
@Composable
@Suppress("FunctionName", "FunctionNaming")
internal fun ModalDrawerContent(
    churchLogoUrl: String?, churchName: String?, close: () -> Unit,
    onProfile: () -> Unit, gFinance: Boolean, onGive: () -> Unit,
    onForum: () -> Unit, onLive: () -> Unit, gAttendance: Boolean,
    gBibleClassesAdmin: Boolean, gCollections: Boolean,
    gApprove: Boolean, gVisitors: Boolean, onEvents: () -> Unit,
    gOrganisationsAdmin: Boolean, gComms: Boolean, gWebmail: Boolean,
    gReports: Boolean, gOutlookAdmin: Boolean, gManagers: Boolean,
    gBlogAdmin: Boolean, gDevoAdmin: Boolean, gStatusAdmin: Boolean,
    gTickerAdmin: Boolean, onLogout: () -> Unit,
    onSection: (String) -> Unit,
) {
    // Header: church logo and name with a close button, separated from the
    // link list by a divider.
    Row(
        Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The nullable logo URL and the name are passed on unchanged, and how null is handled is
        // left to DrawerLogo.
        DrawerLogo(churchLogoUrl, churchName)
        Spacer(Modifier.width(12.dp))
        // A null, empty or whitespace-only churchName falls back to the fixed literal. weight(1f)
        // gives the text all the width left after the logo and spacer, so the close button keeps
        // its place at the end, and a long name wraps to two lines and then ends in an ellipsis.
        Text(
            if (churchName.isNullOrBlank()) "Riverside Chapel" else churchName,
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium,
        )
        // Only calls close, with no navigation callback.
        IconButton(onClick = close) { Icon(Icons.Filled.Close, contentDescription = "Close") }
    }

    HorizontalDivider()
    // Only this column scrolls, and the header above sits outside it, so the header does not move
    // with the list. rememberScrollState keeps the offset across recompositions, such as when a
    // flag changes.
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(8.dp))
        // Dashboard is always passed selected = true and only closes the drawer, with no
        // navigation callback after it.
        DrawerRow("Dashboard",    HomeComposables.dashboardIcon(), selected = true) { close() }
        // Every row calls close() before its destination callback, so the drawer is dismissed
        // first and navigation runs after; keep this order when adding rows.
        DrawerRow("My Profile",    HomeComposables.myProfileIcon()) { close(); onProfile() }
        if (gFinance) DrawerRow("Finance", HomeComposables.financeIcon()) { close(); onGive() }
        // In each row the string given to onSection is written apart from the label, so renaming a
        // label does not change the key the caller receives, and the caller must match these exact
        // strings.
        DrawerRow("Weekly Outlook",    HomeComposables.weeklyOutlookIcon()) { close(); onSection("Weekly Outlook") }
        DrawerRow("My Planner",        HomeComposables.calendarIcon()) { close(); onSection("My Planner") }
        DrawerRow("Requests / Orders", Icons.Filled.ShoppingCart) { close(); onSection("Requests / Orders") }
        DrawerRow("My Sermon Notes",   HomeComposables.bookIcon()) { close(); onSection("My Sermon Notes") }
        DrawerRow("Honesty Diary",     HomeComposables.diaryIcon()) { close(); onSection("Honesty Diary") }
        DrawerRow("AI Sermon",         HomeComposables.aiSermonIcon()) { close(); onSection("AI Sermon") }
        DrawerRow("AI Steward",        HomeComposables.aiStewardIcon()) { close(); onSection("AI Steward") }
        DrawerRow("Forum",             HomeComposables.forumIcon()) { close(); onForum() }
        DrawerRow("Live Streaming",    HomeComposables.liveIcon()) { close(); onLive() }
        if (gAttendance) DrawerRow("Attendance", HomeComposables.calendarIcon()) { close(); onSection("Attendance") }
        // Exactly one of the two Bible class rows appears: "Bible Classes" when gBibleClassesAdmin
        // is true, otherwise "My Bible Class", both with the same icon.
        if (gBibleClassesAdmin) DrawerRow("Bible Classes",  HomeComposables.bookIcon()) { close(); onSection("Bible Classes") }
        else DrawerRow("My Bible Class", HomeComposables.bookIcon()) { close(); onSection("My Bible Class") }
        if (gCollections) DrawerRow("Record Tithe/Harvest", HomeComposables.financeIcon()) { close(); onSection("Record Tithe/Harvest") }
        if (gApprove) DrawerRow("Pending Approvals", HomeComposables.calendarIcon()) { close(); onSection("Pending Approvals") }
        DrawerRow("Members", HomeComposables.peopleIcon()) { close(); onSection("Members") }
        if (gVisitors) DrawerRow("Visitors", Icons.Filled.PersonSearch) { close(); onSection("Visitors") }
        DrawerRow("Welfare",           HomeComposables.heartIcon()) { close(); onSection("Welfare") }
        // Reading material + spiritual tools.
        HorizontalDivider()
        DrawerLabel("Spiritual Life")
        DrawerRow("Daily Devotionals", HomeComposables.devotionalIcon()) { close(); onSection("Daily Devotionals") }
        DrawerRow("Bible & Reading Plan", HomeComposables.bookIcon()) { close(); onSection("Bible & Reading Plan") }
        DrawerRow("Prayer Requests",  HomeComposables.heartIcon()) { close(); onSection("Prayer Requests") }
        DrawerRow("Suggestion Box",   Icons.Filled.Feedback) { close(); onSection("Suggestion Box") }
        HorizontalDivider()
        DrawerRow("Bible Quiz", HomeComposables.quizIcon()) { close(); onSection("Bible Quiz") }
        DrawerRow("Elections", Icons.Filled.HowToVote) { close(); onSection("Elections") }
        DrawerRow("Forms", HomeComposables.formsIcon()) { close(); onSection("Forms") }
        // The label shown is "Podcast" while the key sent to onSection is "Podcasts".
        DrawerRow("Podcast", HomeComposables.podcastIcon()) { close(); onSection("Podcasts") }
        DrawerRow("Meetings",          HomeComposables.meetingsIcon()) { close(); onSection("Meetings") }
        DrawerRow("Events",            HomeComposables.meetingsIcon()) { close(); onEvents() }
        DrawerRow("Blog",              HomeComposables.blogIcon()) { close(); onSection("Blog") }
        DrawerRow("Shop",              HomeComposables.shopIcon()) { close(); onSection("Shop") }
        DrawerRow("Messages",          HomeComposables.messagesIcon()) { close(); onSection("Messages") }
        // Same either-or pattern as the Bible class rows: gOrganisationsAdmin picks
        // "Organisations", otherwise "My Organisations" is shown.
        if (gOrganisationsAdmin) DrawerRow("Organisations", HomeComposables.peopleIcon()) { close(); onSection("Organisations") }
        else DrawerRow("My Organisations", HomeComposables.peopleIcon()) { close(); onSection("My Organisations") }
        if (gComms) DrawerRow("Communication", HomeComposables.communicationIcon()) { close(); onSection("Communication") }
        if (gWebmail) DrawerRow("Webmail", Icons.Filled.Inbox) { close(); onSection("Webmail") }
        if (gReports) DrawerRow("Reports", HomeComposables.reportsIcon()) { close(); onSection("Reports") }
        // Administration — each row is revealed only when the signed-in user
        // holds that exact permission.
        if (gOutlookAdmin || gManagers || gBlogAdmin || gDevoAdmin || gStatusAdmin || gTickerAdmin) {
            // The divider and heading sit inside the combined check, so they are drawn only when
            // at least one of the six admin flags is true. For example, gDevoAdmin alone gives the
            // divider, the heading and just the Write Devotional row. The rows follow their own
            // order, not the order of the flags in the condition.
            HorizontalDivider()
            DrawerLabel("Administration")
            if (gDevoAdmin) DrawerRow("Write Devotional", HomeComposables.devotionalIcon()) { close(); onSection("Write Devotional") }
            if (gBlogAdmin) DrawerRow("Write Blog Post", HomeComposables.blogIcon()) { close(); onSection("Write Blog Post") }
            if (gStatusAdmin) DrawerRow("Post a Status", HomeComposables.statusIcon()) { close(); onSection("Post a Status") }
            if (gTickerAdmin) DrawerRow("Manage Ticker", HomeComposables.tickerIcon()) { close(); onSection("Manage Ticker") }
            if (gOutlookAdmin) DrawerRow("Manage Weekly Outlook", HomeComposables.manageOutlookIcon()) { close(); onSection("Manage Weekly Outlook") }
            if (gManagers) DrawerRow("Managers", HomeComposables.managersIcon()) { close(); onSection("Managers") }
        }
        Spacer(Modifier.height(10.dp))
        // This inset divider separates the account rows below from the feature list, and it is
        // shown whatever the flags are.
        HorizontalDivider(Modifier.padding(horizontal = 20.dp))
        Spacer(Modifier.height(6.dp))
        DrawerRow("Preferences", HomeComposables.preferencesIcon()) { close(); onSection("Preferences") }
        DrawerRow("About", HomeComposables.aboutIcon()) { close(); onSection("About") }
        // Log out closes the drawer and then calls onLogout, and it is the only row passed danger
        // = true.
        DrawerRow("Log out", HomeComposables.logoutIcon(), danger = true) { close(); onLogout() }
        // Trailing space so the last row does not sit flush against the end of the scroll area.
        Spacer(Modifier.height(16.dp))
    }
}
