/*
 * Request body listing member UUIDs, serialized under the snake_case key member_uuids.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddParticipantsRequest(@SerialName("member_uuids") val memberUuids: List<String>)
