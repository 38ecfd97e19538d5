/*
 * Bundles an index and a Y_2 with a kind, passed last to the constructor, that picks which
 * function a later no-argument call runs.
 */
package org.veldador.echurch.feature.status;

import p7.Function0;
import w0.Y_2;

public final class StatusSwitchCall implements Function0 {
   public final int kind;
   public final int index;
   public final Y_2 state;

   public StatusSwitchCall(int index, Y_2 state, int kind) {
      this.kind = kind;
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Kind 0 runs setPickerCount, 1 runs addUnavailablePage, and any other value, such as 2 or
      // -1, runs updatePageState.
      switch (this.kind) {
         case 0:
            return StatusReactionBarKt.setPickerCount(this.index, this.state);
         case 1:
            return StatusPagerPage.addUnavailablePage(this.index, this.state);
         default:
            return StatusPagerPage.updatePageState(this.index, this.state);
      }
   }
}
