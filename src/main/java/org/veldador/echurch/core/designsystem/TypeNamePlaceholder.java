/*
 * Holds a single shared block that shows the fixed text "Type a name" through Q3_2.b; the
 * two-argument invoke unboxes $changed and returns c7.A_2.a.
 */
package org.veldador.echurch.core.designsystem;

import s0.Q3_2;

public final class TypeNamePlaceholder implements p7.e_2 {
   public static final TypeNamePlaceholder INSTANCE = new TypeNamePlaceholder();

   public final void invoke(w0.m_2 $composer, int $changed) {
      // This line runs unless the low two bits of $changed are 2 and E() is true. A $changed of 3
      // masks to 3, so it always reaches this line.
      if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
         Q3_2.b("Type a name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
