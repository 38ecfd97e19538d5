/*
 * Callback that asks the view model to toggle a ticker line by its id.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import org.veldador.echurch.core.network.ManageTickerDto;
import p7.Function0;

public final class ToggleTickerAction implements Function0 {
   final ManageTickerViewModel vm;
   final ManageTickerDto line;

   public ToggleTickerAction(ManageTickerViewModel vm, ManageTickerDto line) {
      this.vm = vm;
      this.line = line;
   }

   @Override
   public Object invoke() {
      this.invokeToggle();
      return Unit.a;
   }

   public final void invokeToggle() {
      // The id is read through line.getId() on each invoke, not captured at construction.
      this.vm.toggle(this.line.getId());
   }
}
