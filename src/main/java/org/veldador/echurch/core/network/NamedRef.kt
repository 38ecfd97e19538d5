package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Référence sérialisée ({ "id": 1, "name": "Blue" }). */
@Serializable
data class NamedRef(
    val id: Int? = null,
    val name: String? = null,
)
