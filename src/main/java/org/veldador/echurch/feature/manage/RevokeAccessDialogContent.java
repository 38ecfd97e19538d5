/*
 * Stateless singleton that passes the fixed question "Revoke all access?" to TextKt.b. Share
 * INSTANCE rather than creating new objects.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class RevokeAccessDialogContent implements Function2 {
   public static final RevokeAccessDialogContent INSTANCE = new RevokeAccessDialogContent();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // If changed & 3 is 2 and E() returns true, only R() runs and the text is not passed on.
      if ((changed & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.E()) {
            composerImpl.R();
            return;
         }
      }

      // The trailing flag here is 6, whereas PriorityLabelContent passes 0 where its text comes
      // from a field.
      TextKt.b("Revoke all access?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
