/*
 * Carries pagination totals decoded from snake_case JSON keys; absent keys fall back to page 1 of
 * 1 with zero total and zero due count.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisitorPageMeta(
    @SerialName("current_page") val currentPage: Int = 1,
    @SerialName("last_page") val lastPage: Int = 1,
    val total: Int = 0,
    @SerialName("due_count") val dueCount: Int = 0
)
