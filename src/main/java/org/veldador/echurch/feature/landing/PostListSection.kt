/*
 * Renders each post as a PostRow. Tapping a row puts its cover image and excerpt into the shared
 * reader state, with a prompt to sign in for the full article.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.PublicPostDto

@Composable
internal fun PostListSection(list: List<PublicPostDto>, reader: MutableState<ReaderContent?>) {
    // A missing title falls back to "Post", and a null publishedAt leaves the subtitle empty.
    list.forEach { p ->
        PostRow(p, onClick = {
            reader.value = ReaderContent(
                section = "From the Blog",
                title = p.title ?: "Post",
                // Keep only the date part of the timestamp
                subtitle = p.publishedAt?.take(10),
                imageUrl = p.coverImageUrl,
                body = p.excerpt,
                signInPrompt = "Sign in to read the full article",
            )
        })
    }
}
