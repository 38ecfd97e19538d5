package org.veldador.echurch.feature.attendance

/**
 * Wraps the view model's clearCreateMessages as a no-argument callback.
 */
class ClearCreateMessagesRef(private val receiver: AttendanceViewModel) : () -> Unit {
    override fun invoke() {
        receiver.clearCreateMessages()
    }
}
