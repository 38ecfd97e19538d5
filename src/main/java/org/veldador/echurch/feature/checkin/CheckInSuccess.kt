/*
 * A success event whose toString labels it Success rather than CheckInSuccess.
 */
package org.veldador.echurch.feature.checkin

/** Successfully checked in. */
data class CheckInSuccess(val message: String) : CheckInEvent {
    override fun toString(): String = "Success(message=$message)"
}
