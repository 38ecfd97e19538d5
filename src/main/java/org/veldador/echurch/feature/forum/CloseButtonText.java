/*
 * Shared singleton content that draws the icon from z4.a() with the description "Close".
 */
package org.veldador.echurch.feature.forum;

import c5.z4;

public final class CloseButtonText implements p7.e_2 {
   public static final CloseButtonText INSTANCE = new CloseButtonText();

   @Override
   public Object invoke(Object p0, Object changed) {
      this.invoke((w0.m_2)p0, ((Number)changed).intValue());
      // The generic invoke unboxes the flags, draws, and returns c7.A_2.a.
      return c7.A_2.a;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      // The R() branch replaces drawing only when the low two bits of $changed equal 2 and E()
      // returns true.
      if (($changed & 3) != 2 || !((w0.p_2)$composer).E()) {
         s0.V0_2.a(z4.a(), "Close", null, 0L, $composer, 48, 12);
      } else {
         ((w0.p_2)$composer).R();
      }
   }
}
