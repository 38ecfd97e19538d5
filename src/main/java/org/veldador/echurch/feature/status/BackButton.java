/*
 * Passes the value of E3_2.a() and the text "Back" to IconKt.a under a composer, or skips that
 * work when the composer allows it.
 */
package org.veldador.echurch.feature.status;

import P0.t_2;
import c5.E3_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class BackButton implements Function2 {
   public static final BackButton INSTANCE = new BackButton();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The call is skipped only when the mask's low two bits equal 2 and the composer reports it
      // is skipping; otherwise it runs.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
         IconKt.a(E3_2.a(), "Back", null, t_2.d, composer, 3120, 4);
      } else {
         ((ComposerImpl)composer).skipToGroupEnd();
      }
   }
}
