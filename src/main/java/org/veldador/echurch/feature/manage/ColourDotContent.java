/*
 * Passes a fixed value through a chain of calls. It starts from I0.n_2.O, wraps it with
 * layout.c_2.l(…, 10), then with foundation.a_2.b using the stored dot value and i0.e_2.a, and
 * hands the result to b0.q_2.a.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import w0.Composer;
import w0.ComposerImpl;

public final class ColourDotContent implements Function2 {
   /**
    * dot is fixed at construction and is the only per-instance input, passed as the second
    * argument to foundation.a_2.b.
    */
   final long dot;

   public ColourDotContent(long dot) {
      this.dot = dot;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // The same skip rule applies: if changed & 3 is 2 and E() is true, only R() runs.
      if ((changed & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.E()) {
            composerImpl.R();
            return;
         }
      }

      b0.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 10), this.dot, i0.e_2.a), composer, 0);
   }
}
