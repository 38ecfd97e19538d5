/*
 * Shared content that calls ProgressIndicatorKt.a with its own fixed arguments and a modifier from
 * c_2.l(n_2.O, 18). Unlike LoadingIndicator, it passes a modifier rather than null.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import p7.Function2;
import s0.ProgressIndicatorKt;
import w0.Composer;
import w0.ComposerImpl;

public final class SpacerContent implements Function2 {
   public static final SpacerContent INSTANCE = new SpacerContent();

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         // The modifier is built anew on each composition that is not skipped.
         ProgressIndicatorKt.a(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 18), $composer);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
