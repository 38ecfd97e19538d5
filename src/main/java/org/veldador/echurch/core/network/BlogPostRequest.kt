/*
 * Describes a blog post for JSON serialization, in which only title and body must be supplied.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every other field has a default: null, or false for isPublished.
 */
@Serializable
data class BlogPostRequest(
    val uuid: String? = null,
    val title: String,
    val body: String,
    val excerpt: String? = null,
    @SerialName("category_id")
    val categoryId: Int? = null,
    @SerialName("is_published")
    val isPublished: Boolean = false,
    @SerialName("published_at")
    val publishedAt: String? = null
)
