/*
 * Serializable request body for storing a collection, with SerialName mapping the camelCase
 * properties to snake_case wire keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollectionStoreRequest(
    @SerialName("income_source_id") val incomeSourceId: Int,
    @SerialName("bible_class_id") val bibleClassId: Int,
    @SerialName("transaction_date") val transactionDate: String,
    @SerialName("payment_method") val paymentMethod: String,
    val amounts: Map<String, String>,
    val notes: String? = null,
)
