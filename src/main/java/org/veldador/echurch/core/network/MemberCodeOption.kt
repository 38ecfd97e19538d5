/*
 * Serializable code-and-label pair; either field missing from decoded input takes its default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MemberCodeOption(
    val code: String = "",
    val label: String = "",
)
