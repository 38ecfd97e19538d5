/*
 * Adapts cancelDiscard on the view model into a no-argument callback.
 */
package org.veldador.echurch.feature.attendance

/** → vm.cancelDiscard(). */
internal class CancelDiscardAction(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() { vm.cancelDiscard() }
}
