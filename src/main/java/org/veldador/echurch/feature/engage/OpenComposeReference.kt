/*
 * Plain no-argument callback forwarding each invocation to the view model's openCompose.
 */
package org.veldador.echurch.feature.engage

private class OpenComposeReference(private val viewModel: PrayerViewModel) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.openCompose()
    }

}
