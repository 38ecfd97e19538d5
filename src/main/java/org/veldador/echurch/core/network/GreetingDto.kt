/*
 * Carries greeting details decoded from JSON, mapping snake_case keys onto camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any key may be absent; a missing welcome_back reads as false.
 */
@Serializable
data class GreetingDto(
    val salutation: String? = null,
    val name: String? = null,
    @SerialName("welcome_back") val welcomeBack: Boolean = false,
    val message: String? = null,
    val icon: String? = null,
    @SerialName("local_time") val localTime: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
