/*
 * Wraps a PrayerViewModel as a no-argument callback that calls submit() when invoked.
 */
package org.veldador.echurch.feature.engage

class SubmitReference(
    private val vm: PrayerViewModel,
) : () -> Unit {
    override fun invoke() {
        vm.submit()
    }
}
