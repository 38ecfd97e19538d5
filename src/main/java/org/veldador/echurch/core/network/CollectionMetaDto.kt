package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// La clé JSON des moyens de paiement est en snake_case (payment_methods), d'où le @SerialName explicite.
@Serializable
data class CollectionMetaDto(
    val classes: List<CollectionClassDto> = emptyList(),
    val sources: List<CollectionSourceDto> = emptyList(),
    @SerialName("payment_methods") val paymentMethods: List<CollectionMethodDto> = emptyList(),
    val today: String? = null,
)
