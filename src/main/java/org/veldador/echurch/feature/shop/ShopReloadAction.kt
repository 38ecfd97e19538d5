/*
 * Adapts a ShopViewModel into a no-argument function whose invocation calls reload.
 */
package org.veldador.echurch.feature.shop

class ShopReloadAction(private val receiver: ShopViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.reload()
  }
}
