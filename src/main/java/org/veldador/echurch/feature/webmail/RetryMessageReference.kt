/*
 * A zero-argument function that forwards each call to retryMessage on the stored view model.
 */
package org.veldador.echurch.feature.webmail

class RetryMessageReference(
  private val `$viewModel`: WebmailViewModel,
) : Function0<Unit> {
  override fun invoke() {
    `$viewModel`.retryMessage()
  }
}
