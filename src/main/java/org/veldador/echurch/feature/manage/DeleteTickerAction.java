/*
 * Callback that, each time it is invoked, passes its captured confirmation state and ticker line
 * to TickerAdminUiKt.TickerList$lambda$6 and returns Unit.a.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import org.veldador.echurch.core.network.ManageTickerDto;
import p7.Function0;

public final class DeleteTickerAction implements Function0 {
   final ManageTickerDto line;
   /**
    * The state object is handed through unchanged. The action keeps nothing else, so every invoke
    * repeats the same call with the same two objects.
    */
   final w0.Y_2 confirmDeleteState;

   public DeleteTickerAction(ManageTickerDto line, w0.Y_2 confirmDeleteState) {
      this.line = line;
      this.confirmDeleteState = confirmDeleteState;
   }

   @Override
   public Object invoke() {
      this.invokeDelete();
      return Unit.a;
   }

   public final void invokeDelete() {
      TickerAdminUiKt.TickerList$lambda$6(this.confirmDeleteState, this.line);
   }
}
