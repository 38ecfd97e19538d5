/*
 * Fills the caller's column with a greeting card body: an icon tile picked from the salutation, a
 * one-line headline, an optional "Welcome back" pill, an optional quoted message and a footer
 * line. Each optional part brings its own 14.dp spacer, so a missing part leaves no gap. The
 * headline never wraps and is cut with an ellipsis when too long.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.feature.home.HomeComposables.DotGreen
import org.veldador.echurch.feature.home.HomeComposables.Gold
import org.veldador.echurch.feature.home.HomeComposables.IconTile
import org.veldador.echurch.feature.home.HomeComposables.Pill
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import org.veldador.echurch.core.network.GreetingDto

@Composable
fun ColumnScope.GreetingOverviewCard(greeting: GreetingDto) {
    IconTile(greetingIcon(greeting.salutation), tint = Gold)

    Spacer(Modifier.height(16.dp))
    val salutation = greeting.salutation
    val name = greeting.name
    Text(
        text = buildAnnotatedString {
            // A null salutation becomes "Welcome", and with no name the comma is skipped, so
            // salutation "Good morning" with a null name gives "Good morning."
            append(salutation ?: "Welcome")
            if (name != null) {
                append(", ")
                withStyle(SpanStyle(color = Gold, fontWeight = FontWeight.Bold)) { append(name) }
            }
            append(".")
        },
        style = MaterialTheme.typography.headlineSmall,
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )

    if (greeting.welcomeBack) {
        Spacer(Modifier.height(14.dp))
        Pill("Welcome back", DotGreen)
    }

    val message = greeting.message
    if (message != null) {
        Spacer(Modifier.height(14.dp))
        Text(
            "“" + message + "”",
            style = MaterialTheme.typography.titleMedium,
            color = Color.White.copy(alpha = 0.95f),
            fontStyle = FontStyle.Italic,
            lineHeight = 26.sp,
        )
    }

    Spacer(Modifier.height(14.dp))
    val localTime = greeting.localTime
    // The part of localTime after the "·" separator, left out when blank.
    val timePart = if (localTime == null) {
        null
    } else {
        val dotIndex = localTime.indexOf("·")
        // Only the text after the first dot is kept, and a string with no dot yields blank, so
        // "Sun · 9:40 AM" gives "9:40 AM" while "9:40 AM" alone gives null.
        val afterDot = if (dotIndex == -1) "" else localTime.substring(1 + dotIndex, localTime.length)
        afterDot.trim().takeIf { it.isNotEmpty() }
    }
    // listOfNotNull drops a null time part, so the footer then has no trailing separator.
    Text(
        listOfNotNull("Here's your day at a glance", timePart).joinToString("  ·  "),
        style = MaterialTheme.typography.labelMedium,
        color = Color.White.copy(alpha = 0.72f),
    )
}
