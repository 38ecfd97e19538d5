/*
 * A function object that calls save on the view model when invoked.
 */
package org.veldador.echurch.feature.attendance

class SaveActionReference(private val receiver: AttendanceViewModel) : () -> Unit {
    override fun invoke() {
        receiver.save()
    }
}
