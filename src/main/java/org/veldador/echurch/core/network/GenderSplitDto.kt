/*
 * Serializable male and female headcount, with a total derived from both counts.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Male / female headcount split. */
@Serializable
data class GenderSplitDto(
    val male: Int = 0,
    val female: Int = 0
) {
    /**
     * Computed on each read and not serialized; for example, 3 male plus 4 female gives 7.
     */
    val total: Int get() = male + female
}
