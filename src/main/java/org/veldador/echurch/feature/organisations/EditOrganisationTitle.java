/*
 * Single-instance content that calls IconKt.a with O4_2.a() and the literal "Edit organisation"
 * when composition is needed, and otherwise skips to the group end.
 */
package org.veldador.echurch.feature.organisations;

import c5.O4_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class EditOrganisationTitle implements Function2 {
   public static final EditOrganisationTitle INSTANCE = new EditOrganisationTitle();

   @Override
   public Object invoke(Object p0, Object p1) {
      // Casts the composer and unboxes the flags before delegating; the Unit return satisfies
      // Function2.
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         IconKt.a(O4_2.a(), "Edit organisation", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
