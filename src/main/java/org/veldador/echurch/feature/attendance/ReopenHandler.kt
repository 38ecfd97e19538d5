/*
 * Wraps the view model as a plain callback that calls reopen.
 */
package org.veldador.echurch.feature.attendance

private class ReopenHandler(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() {
        vm.reopen()
    }
}
