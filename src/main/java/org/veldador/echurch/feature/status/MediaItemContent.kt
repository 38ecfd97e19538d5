/*
 * Draws one picked media thumbnail in a lazy list, with a close button that removes the item from
 * the shared picked state. The click lambda is remembered per item, and it removes only the first
 * entry equal to the item. The button is disabled while the view model is posting.
 */
package org.veldador.echurch.feature.status

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun LazyItemScope.MediaItemContent(
    items: List<Uri>,
    index: Int,
    viewModel: StatusViewModel,
    picked: MutableState<List<Uri>>,
) {
    // Index must lie within items, or this throws.
    val item = items[index]

    // Clip comes before background, so the fill also takes the rounded 12 dp corners.
    Box(
        Modifier
            .size(88.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.r)
    ) {
        // Crop fills the 88 dp square and cuts off overflow instead of letterboxing; the null
        // description keeps screen readers from announcing it.
        AsyncImage(
            model = item,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Drops this item from the picked media
        IconButton(
            onClick = remember(item) { { picked.value = picked.value - item } },
            modifier = Modifier.align(Alignment.TopEnd),
            enabled = !viewModel.posting,
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
