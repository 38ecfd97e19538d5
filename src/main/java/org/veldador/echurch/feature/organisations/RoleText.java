/*
 * Passes one role string to TextKt.b together with values read on each composition. These are a
 * TextStyle from field o of the consumed Typography, a colour from field d of the consumed
 * ColorScheme, FontWeight.S, and a modifier from a_2.k applied to n_2.O with 6 and 2.
 */
package org.veldador.echurch.feature.organisations;

import I0.Modifier;
import c7.Unit;
import p7.Function2;
import app.text.style.TextStyle;
import s0.ColorScheme;
import s0.ColorSchemeKt;
import s0.TextKt;
import s0.Typography;
import s0.TypographyKt;
import v1.FontWeight;
import w0.Composer;
import w0.ComposerImpl;

public final class RoleText implements Function2 {
   /**
    * Fixed at construction and passed to TextKt.b as given.
    */
   final String role;

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         TextStyle captionStyle = ((Typography)((ComposerImpl)$composer).consume(TypographyKt.a)).o;
         FontWeight fontWeight = FontWeight.S;
         long color = ((ColorScheme)((ComposerImpl)$composer).consume(ColorSchemeKt.a)).d;
         // The modifier is rebuilt on every composition that is not skipped.
         Modifier modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 6, 2);
         TextKt.b(this.role, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, 196656, 0, 65496);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }

   public RoleText(String role) {
      this.role = role;
   }
}
