/*
 * Full-size screen for starting a new discussion: a header row with a close button and a title
 * sits above ComposerBody, which gets the same view model. No local state is kept here. Closing is
 * left to the view model's closeCompose, passed as a function reference.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun NewDiscussionContent(
    viewModel: ForumViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The padding applies only to the header row; the composer body below is placed without
        // it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is the button's only content, so its description is what screen readers
            // announce.
            IconButton(onClick = viewModel::closeCompose) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
            Text(
                "New discussion",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        ComposerBody(viewModel)
    }
}
