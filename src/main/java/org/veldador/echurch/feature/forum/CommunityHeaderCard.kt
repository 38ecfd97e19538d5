/*
 * Draws the forum's heading block inside a caller's Column: a bold white title, a slightly faded
 * white subtitle, a spacer, then a round button that opens the new-discussion composer. The
 * function paints no background, so its white text depends on whatever the enclosing Column draws
 * behind it. The button itself is inverted, with a white container and content in the theme's
 * primary colour.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CommunityHeaderCard(viewModel: ForumViewModel) {
    Text(
        "Community", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge
    )
    // An alpha of 0.85 dims the subtitle so it reads as secondary to the title.
    Text(
        "Church-wide, your Bible Class & organisations",
        color = Color.White.copy(alpha = 0.85f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(Modifier.height(14.dp))
    // A new OpenComposeAction is built on each recomposition, and every tap calls
    // viewModel.openCompose.
    Button(
        onClick = OpenComposeAction(
            viewModel
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = MaterialTheme.colorScheme.primary
        )
    ) {
        // The button shows only an icon, so its content description is the label screen readers
        // announce.
        Icon(Icons.Filled.Add, contentDescription = "New discussion")
    }
}
