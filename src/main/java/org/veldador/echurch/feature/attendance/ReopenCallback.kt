/*
 * Callback object that forwards each invocation to the view model's reopen.
 */
package org.veldador.echurch.feature.attendance

private class ReopenCallback(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() {
        vm.reopen()
    }
}
