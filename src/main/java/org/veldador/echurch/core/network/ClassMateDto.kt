/*
 * Describes a classmate decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * through SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing key still decodes.
 */
@Serializable
data class ClassMateDto(
    val id: Int? = null,
    val uuid: String? = null,
    val name: String? = null,
    val prefix: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
