/*
 * Describes a request body for storing a bulk batch, serialized to JSON whose keys use the
 * snake_case names given by @SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only notes has a default, so every other field must be supplied when building the request.
 */
@Serializable
data class BulkStoreRequest(
    @SerialName("income_source_id") val incomeSourceId: Int,
    @SerialName("bible_class_id") val bibleClassId: Int,
    val amounts: Map<String, String>,
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("transaction_date") val transactionDate: String,
    val notes: String? = null,
    @SerialName("batch_key") val batchKey: String,
)
