/*
 * Picks one of two fixed messages by the canManage flag set at construction. It hands the message
 * to TextKt.b with a colour and TextStyle from the consumed ColorScheme and Typography and a
 * TextAlign built from 3. Managers get a hint to create an organisation; everyone else is told to
 * contact the church office.
 */
package org.veldador.echurch.feature.organisations;

import B1.TextAlign;
import c7.Unit;
import p7.Function2;
import app.text.style.TextStyle;
import s0.ColorScheme;
import s0.ColorSchemeKt;
import s0.TextKt;
import s0.Typography;
import s0.TypographyKt;
import w0.Composer;
import w0.ComposerImpl;

public final class NoOrganisationsText implements Function2 {
   /**
    * Fixed for the object's lifetime; a different permission needs a new instance to change the
    * message.
    */
   final boolean canManage;

   public NoOrganisationsText(boolean canManage) {
      this.canManage = canManage;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         String message;
         // Example: true gives the one-line create hint; false gives a two-line message split at
         // the embedded newline.
         if (this.canManage) {
            message = "No organisations yet — tap New organisation to create one.";
         } else {
            message = "You are not in any organisation yet.\nSpeak to the church office to be added.";
         }

         TextStyle bodyStyle = ((Typography)((ComposerImpl)$composer).consume(TypographyKt.a)).k;
         String text = message;
         ColorScheme scheme = (ColorScheme)((ComposerImpl)$composer).consume(ColorSchemeKt.a);
         TextKt.b(text, null, scheme.s, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65018);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
