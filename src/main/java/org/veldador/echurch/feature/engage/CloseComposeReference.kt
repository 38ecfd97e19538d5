/*
 * Wraps a PrayerViewModel as a no-argument callback that calls its closeCompose method when
 * invoked.
 */
package org.veldador.echurch.feature.engage

class CloseComposeReference(
    private val vm: PrayerViewModel,
) : () -> Unit {
    override fun invoke() {
        vm.closeCompose()
    }
}
