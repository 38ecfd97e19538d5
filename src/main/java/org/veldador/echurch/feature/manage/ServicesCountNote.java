/*
 * Builds a note that states the view model's services count and passes it to TextKt.b. The noun is
 * "entry" for exactly one service and "entries" otherwise, and the style is read through the
 * W3_2.a local.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class ServicesCountNote implements Function2 {
   final ManageOutlookViewModel vm;

   public ServicesCountNote(ManageOutlookViewModel vm) {
      this.vm = vm;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !((ComposerImpl)composer).E()) {
         // getServicesCount() is called twice, once for the number and once for the noun. Both
         // calls must return the same value for the sentence to agree.
         StringBuilder builder = (new StringBuilder()).append("This week also has ").append(this.vm.getServicesCount()).append(" Divine Service ");
         String noun;
         // For example, a count of 1 gives "has 1 Divine Service entry", while 0 or 3 give
         // "entries", because only exactly 1 selects the singular.
         if (this.vm.getServicesCount() == 1) {
            noun = "entry";
         } else {
            noun = "entries";
         }

         String note = builder.append(noun).append(", with preachers, liturgists and readings. Those are edited on the website and are left untouched when you save here.").toString();
         w0.T0_2 local = W3_2.a;
         app.text.style.I_2 style = ((V3)((ComposerImpl)composer).l(local)).l;
         TextKt.b(note, androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
      } else {
         ((ComposerImpl)composer).R();
      }
   }
}
