/*
 * Describes one Bible class member record that kotlinx.serialization can encode and decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to its default, with
 * gender falling back to "male".
 */
@Serializable
data class BibleClassMemberDto(
    val id: Int = 0,
    val uuid: String = "",
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    val gender: String = "male",
    val society: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
