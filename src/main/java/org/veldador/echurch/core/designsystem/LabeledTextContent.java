/*
 * Shows the label given at construction through Q3_2.b, passing null or zero for the optional
 * arguments. It uses the same skip check on $changed and E() as the fixed-text blocks.
 */
package org.veldador.echurch.core.designsystem;

import s0.Q3_2;

public final class LabeledTextContent implements p7.e_2 {
   /**
    * The label is fixed per instance, so unlike the singleton text blocks, each distinct label
    * needs its own object.
    */
   final String $label;

   public LabeledTextContent(String label) {
      super();
      this.$label = label;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
         Q3_2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
