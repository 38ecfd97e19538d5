/*
 * Plain callback that calls the view model's sendNow each time it runs.
 */
package org.veldador.echurch.feature.attendance

private class SendNowHandler(private val vm: AttendanceViewModel) : () -> Unit {
    override fun invoke() {
        vm.sendNow()
    }
}
