/*
 * Decodes one forum thread together with a page of its posts.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A missing thread field fails decoding; missing posts becomes an empty page.
 */
@Serializable
data class ForumThreadResponse(
    val thread: ForumThreadDto,
    val posts: ForumPostsPage = ForumPostsPage(),
)
