/*
 * Single shared content that passes the fixed message "Could not open that organisation" to
 * TextKt.b with the composer, skipping when the change flags and composer allow.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class OpenOrganisationErrorText implements Function2 {
   public static final OpenOrganisationErrorText INSTANCE = new OpenOrganisationErrorText();

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         // Unlike NoOrganisationsText, it consumes no colour or style from the composer and passes
         // zeros and nulls instead.
         TextKt.b("Could not open that organisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
