package org.veldador.echurch.feature.home

/**
 * Calls markNotificationsRead() on the given view model.
 */
internal class MarkNotificationsReadAction2(private val receiver: DashboardViewModel) : () -> Unit {
  /**
   * Each invocation goes straight to the view model; repeat calls are not filtered here.
   */
  override fun invoke() {
    receiver.markNotificationsRead()
  }
}
