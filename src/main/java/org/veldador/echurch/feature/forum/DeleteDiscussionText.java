/*
 * Singleton content that renders the fixed text "Delete discussion", passing the w field of the
 * value the composer returns for s0.S_2.a as the third argument.
 */
package org.veldador.echurch.feature.forum;

import s0.Q3_2;

public final class DeleteDiscussionText implements p7.e_2 {
   public static final DeleteDiscussionText INSTANCE = new DeleteDiscussionText();

   @Override
   public Object invoke(Object p0, Object changed) {
      this.invoke((w0.m_2)p0, ((Number)changed).intValue());
      return c7.A_2.a;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      // Same test as the other singleton contents: text is drawn unless the low two bits of
      // $changed are 2 and E() is true.
      if (($changed & 3) != 2 || !((w0.p_2)$composer).E()) {
         Q3_2.b("Delete discussion", null, ((s0.P_2)((w0.p_2)$composer).l(s0.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
      } else {
         ((w0.p_2)$composer).R();
      }
   }
}
