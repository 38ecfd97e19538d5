/*
 * Holds a single shared instance that passes the r4_2.a() icon with the description "Clear" to
 * s0.V0_2.a, as ClearActionContent does.
 */
package org.veldador.echurch.core.designsystem;

import c5.r4_2;

public final class ClearIconContent implements p7.e_2 {
   public static final ClearIconContent INSTANCE = new ClearIconContent();

   public final void invoke(w0.m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
         s0.V0_2.a(r4_2.a(), "Clear", null, 0L, $composer, 48, 12);
      } else {
         ((w0.p_2) $composer).R();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes changed through Number, so any boxed numeric type works; a composer that is not a
      // w0.m_2 throws ClassCastException.
      this.invoke((w0.m_2)composer, ((Number)changed).intValue());
      return c7.A_2.a;
   }
}
