/*
 * Passes t_2.b(t_2.d, 0.35F) and fixed arguments to s0.p_2.a.a inside a composer, or skips that
 * work when allowed.
 */
package org.veldador.echurch.feature.status;

import P0.t_2;
import c7.Unit;
import p7.Function2;
import w0.Composer;
import w0.ComposerImpl;

public final class StatusDivider implements Function2 {
   public static final StatusDivider INSTANCE = new StatusDivider();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skipping happens only when the mask's low two bits are 2 and getSkipping is true; then
      // skipToGroupEnd stands in for the call.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
         s0.p_2.a.a(null, 0.0F, 0.0F, null, t_2.b(t_2.d, 0.35F), composer, 221184, 15);
      } else {
         ((ComposerImpl)composer).skipToGroupEnd();
      }
   }
}
