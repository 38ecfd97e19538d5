/*
 * Each invocation forwards to clearCreateMessages on the held view model.
 */
package org.veldador.echurch.feature.attendance

internal class ClearCreateMessagesCallback(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() { vm.clearCreateMessages() }
}
