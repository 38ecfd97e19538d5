/*
 * Exposes ShopViewModel.reload as a plain Function0 callback for callers.
 */
package org.veldador.echurch.feature.shop

class ShopReloadActionCopy(private val receiver: ShopViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.reload()
  }
}
