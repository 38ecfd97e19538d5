/*
 * Assignee record: a missing id decodes to null, a missing name to empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorAssigneeDto(
    val id: Int? = null,
    val name: String = "",
)
