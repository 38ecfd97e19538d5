/*
 * Wraps one admin blog post; an absent data key decodes to a default AdminBlogPostDto.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AdminBlogItemResponse(val data: AdminBlogPostDto = AdminBlogPostDto())
