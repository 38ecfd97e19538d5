/*
 * Callback that hands its captured ticker line to the view model's edit method. invoke() delegates
 * to invokeEdit() and returns Unit.a.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import org.veldador.echurch.core.network.ManageTickerDto;
import p7.Function0;

public final class EditTickerAction implements Function0 {
   final ManageTickerViewModel vm;
   final ManageTickerDto line;

   public EditTickerAction(ManageTickerViewModel vm, ManageTickerDto line) {
      this.vm = vm;
      this.line = line;
   }

   @Override
   public Object invoke() {
      this.invokeEdit();
      return Unit.a;
   }

   /**
    * Both fields are fixed at construction, so repeated calls pass the same line object.
    */
   public final void invokeEdit() {
      this.vm.edit(this.line);
   }
}
