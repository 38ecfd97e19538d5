/*
 * Holds a single shared block that passes the Q4_2.b() icon with the description "Pick a time" to
 * s0.V0_2.a.
 */
package org.veldador.echurch.core.designsystem;

import b5.Q4_2;

public final class PickATimeContent implements p7.e_2 {
   public static final PickATimeContent INSTANCE = new PickATimeContent();

   public final void invoke(w0.m_2 $composer, int $changed) {
      // If $changed & 3 equals 2 and E() returns true, R() is called and the icon call is skipped.
      // For example, a $changed of 10 gives 2.
      if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
         s0.V0_2.a(Q4_2.b(), "Pick a time", null, 0L, $composer, 48, 12);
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
