/*
 * Passes the value of T4_2.c() and the text "Share this status" to IconKt.a, unless the composer
 * lets the call be skipped.
 */
package org.veldador.echurch.feature.status;

import P0.t_2;
import b5.T4_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class ShareStatusButton implements Function2 {
   public static final ShareStatusButton INSTANCE = new ShareStatusButton();

   @Override
   public Object invoke(Object composer, Object changed) {
      // The untyped bridge needs a Number as its second argument, or the cast fails, and it always
      // answers Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skipping needs both a change mask ending in binary 10 and a composer that is skipping.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
         IconKt.a(T4_2.c(), "Share this status", null, t_2.d, composer, 3120, 4);
      } else {
         ((ComposerImpl)composer).skipToGroupEnd();
      }
   }
}
