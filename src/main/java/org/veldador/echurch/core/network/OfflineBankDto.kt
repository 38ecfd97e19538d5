/*
 * Bank details for offline payment: the JSON keys account_number and account_name map to camelCase
 * fields, and any missing key leaves its field null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfflineBankDto(
    val name: String? = null,
    @SerialName("account_number")
    val accountNumber: String? = null,
    @SerialName("account_name")
    val accountName: String? = null,
    val branch: String? = null,
)
