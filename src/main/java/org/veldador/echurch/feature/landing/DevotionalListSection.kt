package org.veldador.echurch.feature.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.PublicDevotionalDto

/**
 * No signInPrompt is passed here, and the full body and scripture go to the reader. Fewer than
 * three items are all shown.
 */
@Composable
internal fun DevotionalListSection(list: List<PublicDevotionalDto>, reader: MutableState<ReaderContent?>) {
    // Show at most 3 devotionals in the landing preview
    list.take(3).forEach { d ->
        DevotionalRow(d, onClick = {
            reader.value = ReaderContent(
                section = "Daily Devotional",
                title = d.title ?: "Devotional",
                subtitle = d.date?.take(10),
                scriptureRef = d.scriptureReference,
                scriptureText = d.scriptureText,
                body = d.body,
            )
        })
    }
}
