package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Offline payment methods: mobile money and bank details.
 */
@Serializable
data class OfflineMethodsDto(
    val momo: OfflineMomoDto? = null,
    val bank: OfflineBankDto? = null,
)
