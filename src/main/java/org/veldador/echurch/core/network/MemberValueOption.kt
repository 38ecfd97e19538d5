/*
 * Decodes a value and label pair from JSON; missing keys become empty strings.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MemberValueOption(
    val value: String = "",
    val label: String = "",
)
