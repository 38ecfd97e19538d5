/*
 * Shows how many people the draft is addressed to, reading composeRecipients from the view model
 * on each recomposition.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun RecipientSummary(viewModel: ForumViewModel) {
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative (null description) because the text beside it carries the
        // meaning.
        Icon(Icons.Filled.Person, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        // A fixed 10dp gap separates the icon from the label.
        Spacer(Modifier.width(10.dp))
        val recipients = viewModel.composeRecipients
        // An empty list prompts a choice; otherwise the count is pluralised, e.g. size 1 gives "1
        // person selected" and size 3 gives "3 people selected".
        val text = if (recipients.isEmpty()) {
            "Choose who to send this to"
        } else {
            "${recipients.size} ${if (recipients.size == 1) "person" else "people"} selected"
        }
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
