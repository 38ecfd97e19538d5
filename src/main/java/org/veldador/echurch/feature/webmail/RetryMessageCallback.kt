/*
 * A zero-argument callback that calls retryMessage on the held view model on every invocation.
 */
package org.veldador.echurch.feature.webmail

class RetryMessageCallback(
  private val `$viewModel`: WebmailViewModel,
) : Function0<Unit> {
  override fun invoke() {
    `$viewModel`.retryMessage()
  }
}
