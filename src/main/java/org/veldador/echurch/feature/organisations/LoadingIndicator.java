/*
 * Single shared content that calls ProgressIndicatorKt.a with fixed arguments and the composer. It
 * holds no state, so every call site gets the identical call.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import p7.Function2;
import s0.ProgressIndicatorKt;
import w0.Composer;
import w0.ComposerImpl;

public final class LoadingIndicator implements Function2 {
   public static final LoadingIndicator INSTANCE = new LoadingIndicator();

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         // Uses the same argument list as the openLoading branch of MembersEmptyOrLoading, so both
         // make identical calls.
         ProgressIndicatorKt.a(0.0F, 0, 0, 31, 0L, 0L, null, $composer);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }
}
