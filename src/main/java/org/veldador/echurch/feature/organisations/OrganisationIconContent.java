/*
 * Stateless single-instance content that calls IconKt.a with the value of b5.B0_2.b() and the
 * composer. It skips the group when the change flags and composer state allow.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class OrganisationIconContent implements Function2 {
   /**
    * There are no fields, so one shared instance is enough.
    */
   public static final OrganisationIconContent INSTANCE = new OrganisationIconContent();

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         IconKt.a(b5.B0_2.b(), null, null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
