/*
 * A zero-argument callback that calls toggleReadInReader on the held view model whenever it is
 * invoked.
 */
package org.veldador.echurch.feature.webmail

class ToggleReadFunction(
  private val `$viewModel`: WebmailViewModel,
) : Function0<Unit> {
  override fun invoke() {
    `$viewModel`.toggleReadInReader()
  }
}
