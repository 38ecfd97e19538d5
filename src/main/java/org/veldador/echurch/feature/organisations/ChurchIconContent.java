/*
 * Stateless content held as one shared INSTANCE. On invocation it calls IconKt.a with the value of
 * R4_2.f() and a null second argument, unless the skip condition holds.
 */
package org.veldador.echurch.feature.organisations;

import b5.R4_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class ChurchIconContent implements Function2 {
   /**
    * The class has no fields, so one object serves every caller.
    */
   public static final ChurchIconContent INSTANCE = new ChurchIconContent();

   @Override
   public Object invoke(Object p0, Object p1) {
      // Bridge from the untyped call: casts the composer, unboxes the flags and returns Unit.
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         IconKt.a(R4_2.f(), null, null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
