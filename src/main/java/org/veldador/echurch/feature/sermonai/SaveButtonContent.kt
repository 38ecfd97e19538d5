/*
 * Draws the save-to-notes button body: a bookmark icon, an 8dp gap, then a label. The icon follows
 * only the saved flag passed in at construction. The label also reads the view model's
 * savingToNotes flag.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder

private class SaveButtonContent(
    private val saved: Boolean,
    private val viewModel: SermonAiViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // A filled bookmark marks saved and an outlined one marks unsaved. The icon does not
        // change while saving is in progress.
        Icon(if (saved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        val busy = viewModel.savingToNotes
        // The busy check comes first, so "Saving…" shows while savingToNotes is true even when
        // saved is already true. Only after that does saved choose between the two other labels.
        Text(
            if (busy) "Saving…" else if (saved) "Saved to My Sermon Notes" else "Save to My Sermon Notes"
        )
    }
}
