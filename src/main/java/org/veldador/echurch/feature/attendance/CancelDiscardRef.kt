/*
 * A no-argument function object that forwards each call to vm.cancelDiscard.
 */
package org.veldador.echurch.feature.attendance

internal class CancelDiscardRef(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() { vm.cancelDiscard() }
}
