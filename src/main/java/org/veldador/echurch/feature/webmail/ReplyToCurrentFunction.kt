/*
 * A zero-argument callback that calls replyToCurrent on the held view model each time it runs.
 */
package org.veldador.echurch.feature.webmail

class ReplyToCurrentFunction(
  private val `$viewModel`: WebmailViewModel,
) : Function0<Unit> {
  override fun invoke() {
    `$viewModel`.replyToCurrent()
  }
}
