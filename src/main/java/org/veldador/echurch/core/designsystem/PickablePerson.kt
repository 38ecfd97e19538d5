/*
 * Immutable value holding a person's id, name and optional display details.
 */
package org.veldador.echurch.core.designsystem

data class PickablePerson(
    val id: Int,
    val name: String,
    val subtitle: String? = null,
    val photoUrl: String? = null,
    val kind: AvatarKind = AvatarKind.Person,
)
