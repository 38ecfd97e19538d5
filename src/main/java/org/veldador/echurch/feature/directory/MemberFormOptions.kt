/*
 * Holds the choice lists a member form offers, decoded with kotlinx.serialization; every field has
 * a default, so a payload lacking a key still decodes, giving an empty list or scope "class".
 */
package org.veldador.echurch.feature.directory

import kotlinx.serialization.Serializable
import org.veldador.echurch.core.network.MemberClassOption
import org.veldador.echurch.core.network.MemberCodeOption
import org.veldador.echurch.core.network.MemberValueOption

@Serializable
data class MemberFormOptions(
    val scope: String = "class",
    val classes: List<MemberClassOption> = emptyList(),
    val types: List<MemberCodeOption> = emptyList(),
    val statuses: List<MemberCodeOption> = emptyList(),
    val genders: List<MemberValueOption> = emptyList(),
    val prefixes: List<MemberValueOption> = emptyList(),
    val employmentStatuses: List<String> = emptyList(),
    val maritalStatuses: List<MemberValueOption> = emptyList(),
)
