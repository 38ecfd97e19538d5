/*
 * A no-argument function object that forwards each call to vm.confirmDiscard.
 */
package org.veldador.echurch.feature.attendance

internal class ConfirmDiscardRef(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() { vm.confirmDiscard() }
}
