/*
 * Holds payer counts and amounts split by gender; absent JSON keys, named as the properties,
 * decode to zero.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class GivingGenderDto(
    val malePayers    : Int    = 0,
    val femalePayers  : Int    = 0,
    val maleAmount    : Double = 0.0,
    val femaleAmount  : Double = 0.0,
)
