/*
 * Pairs a status id with a family string as one key compared by value.
 */
package org.veldador.echurch.feature.status

data class VariantTarget(val statusId: Int, val family: String)
