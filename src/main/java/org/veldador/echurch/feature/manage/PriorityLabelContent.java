/*
 * Passes the stored priority's label to TextKt.b, with null, zero and false in every other
 * argument. This happens unless the skip check in invoke holds.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import org.veldador.echurch.core.network.TickerPriorityDto;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class PriorityLabelContent implements Function2 {
   final TickerPriorityDto priority;

   public PriorityLabelContent(TickerPriorityDto priority) {
      this.priority = priority;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // With changed 2 or 6, whose low bits are 2, and E() true, only R() runs. With changed 0 or
      // 1 the label is always passed on.
      if ((changed & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.E()) {
            composerImpl.R();
            return;
         }
      }

      // The label is read from priority at each pass, not cached at construction.
      TextKt.b(this.priority.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
   }
}
