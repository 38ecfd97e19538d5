/*
 * Function object that forwards a no-argument call to the PrayerViewModel's closeCompose.
 */
package org.veldador.echurch.feature.engage

class CloseComposeReference2(private val receiver: PrayerViewModel) : () -> Unit {
    override fun invoke() {
        return receiver.closeCompose()
    }
}
