/*
 * Holds one shared instance whose invoke passes the r4_2.a() icon, with the description "Clear",
 * to s0.V0_2.a.
 */
package org.veldador.echurch.core.designsystem;

import c5.r4_2;

public final class ClearActionContent implements p7.e_2 {
   public static final ClearActionContent INSTANCE = new ClearActionContent();

   public final void invoke(w0.m_2 $composer, int $changed) {
      // The icon call is skipped only when the low two bits of $changed equal 2 and E() returns
      // true; in that case R() is called instead.
      if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
         s0.V0_2.a(r4_2.a(), "Clear", null, 0L, $composer, 48, 12);
      } else {
         ((w0.p_2) $composer).R();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((w0.m_2)composer, ((Number)changed).intValue());
      return c7.A_2.a;
   }
}
