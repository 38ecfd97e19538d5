/*
 * Lays out the About screen as a column of description text, a version line, a tappable feedback
 * address and two centered cards, built with the file-local Card that takes the place of
 * Material3's. ContactRow and ContactPhones share the same tinted 38dp icon tile and 14dp gap, so
 * their rows line up, and they leave each action to a lambda from the caller. Taps on links end in
 * open, which launches an ACTION_VIEW intent and drops the tap without notice when no app can
 * handle it.
 */
package org.veldador.echurch.feature.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

@Composable
fun AboutScreen(
    onBack: () -> Unit,
    versionName: String? = null,
    buildNumber: String? = null,
) {
    // Captured during composition because the clickable lambda further down needs a Context to
    // start the mail intent, and LocalContext can only be read inside a composable.
    val context = LocalContext.current
    val year = Calendar.getInstance().get(Calendar.YEAR)
    Surface(
        color = MaterialTheme.colorScheme.background,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Recomputed only when versionName changes. For example, "2.1.0" displays as "v2.1.0",
        // while a null version gives an empty string, so the text below then shows only its
        // heading line.
        val versionDisplay = remember(versionName) {
            if (versionName != null) "v$versionName" else ""
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = "A Church tool covering six ministries: men; women; altar servers; " +
                    "choir; bible classes; catechism classes, for a church member to see " +
                    "confessions, upcoming events, videos, articles, bible study text and " +
                    "other church priorities.",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The newline puts the heading and the version value on separate lines.
            Text(
                text = "Version & Build\n$versionDisplay",
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = "For support and further feedback, email us at: ",
                style = MaterialTheme.typography.bodyLarge,
            )
            // Only this address text is the tap target; the label above it is a separate Text.
            Text(
                text = "feedback@parish.example",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable {
                    // The subject in the mailto URI is percent-encoded, so a mail app that reads
                    // it prefills the subject with its spaces restored.
                    open(
                        context = context,
                        url = "mailto:feedback@parish.example?subject=eChurch%20Feedback",
                    )
                },
            )
            // The file-local Card adds no padding, so the inner Column supplies its own 16dp.
            // heightIn keeps the card at least 132dp tall when its text is short and still lets it
            // grow.
            Card {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .heightIn(min = 132.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Blessings",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                    Text(text = "ðŸ™âœï¸", fontSize = 34.sp, textAlign = TextAlign.Center)
                    Text(
                        text = "This church software is dedicated to indigenous Maasai for free do not remove this or modify the contents",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = "Contact: 0700 000 000",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    // Combines fixed text with the year read at the top of the screen.
                    Text(
                        text = "Copywrite Â© Example Parish $year",
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Uses the same card pattern with a taller 280dp minimum, so the four donation lines
            // sit centered in a larger block.
            Card {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .heightIn(min = 280.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Supporting Maasai Children In Europe To College",
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = "For donation and support, you can send funds or other donations to",
                        style = MaterialTheme.typography.bodyMedium,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = "MAASAI AIRTEL or SAFARICOM NO. 0700000000 BELONGING TO REV FR JOHN DOE",
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = "Whichever amount you can send/donate will be very much appreciated, and it will go directly to support Maasai children in europe",
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Card calls in this file resolve to this version because the Material3 Card is not
 * imported. It adds no padding; callers supply their own.
 */
@Composable
internal fun Card(content: @Composable ColumnScope.() -> Unit) {
    // fillMaxWidth makes every card span its parent. The colour is surfaceVariant at 40% alpha, so
    // the background behind it shows through. The plain Column gives the caller's lambda its
    // ColumnScope receiver.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) { Column { content() } }
}

/**
 * Draws an icon tile beside a two-line label stack. Because the icon has no content description,
 * accessibility services read only the title and subtitle text.
 */
@Composable
internal fun ContactRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 8dp vertical padding lies inside the tappable area
    // and the whole row acts as one target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tile is clipped to 11dp corners before the background is drawn, so the 12% primary
        // tint is painted with rounded corners; reversing these two modifiers would draw square
        // corners.
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left after the tile and the spacer, so a
        // long subtitle wraps rather than running past the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(
                subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Unlike ContactRow, the row itself is not clickable. Each number is its own target and passes its
 * exact string to onPhoneClicked, and duplicates get a line each. An empty list still shows the
 * icon and the Phone label with nothing beneath them.
 */
@Composable
internal fun ContactPhones(
    phones: List<String>,
    onPhoneClicked: (String) -> Unit,
) {
    // Top alignment keeps the icon level with the Phone label when several numbers stack below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Filled.Phone,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("Phone", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // clickable again precedes padding, so each number's 3dp padding counts toward its
            // touch area. fillMaxWidth lets a tap anywhere across that line register.
            phones.forEach { number ->
                Text(
                    text = number,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPhoneClicked(number) }
                        .padding(vertical = 3.dp),
                )
            }
        }
    }
}

/**
 * Builds an ACTION_VIEW intent from the URL string as given, and the system picks the handling app
 * by the URI's scheme, such as mailto for mail clients.
 */
internal fun open(context: Context, url: String) {
    // Only ActivityNotFoundException is caught. When no installed app can handle the URI, the tap
    // does nothing and no message is shown, while other exceptions from startActivity still
    // propagate.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No app installed to handle the link; ignore.
    }
}
