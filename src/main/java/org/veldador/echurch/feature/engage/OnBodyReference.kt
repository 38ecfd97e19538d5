/*
 * Function object passing each body string straight to PrayerViewModel.onBody.
 */
package org.veldador.echurch.feature.engage

class OnBodyReference(private val receiver: PrayerViewModel) : (String) -> Unit {
    override fun invoke(body: String) {
        return receiver.onBody(body)
    }
}
