/*
 * Forwards the composer and changed arguments, plus five stored values, to DictationMicKt. It
 * calls dictationMicRestart for selector 0 and dictationMicUpdate for any other value, with the
 * same arguments in both cases.
 */
package org.veldador.echurch.feature.forum;

public final class ForumStatusThunk implements p7.e_2 {
   public final int selector;
   public final p7.c_2 composer;
   public final I0.q_2 state;
   public final String text;
   public final int first;
   public final int second;

   /**
    * selector is the last parameter but is stored first; the other values keep their parameter
    * order.
    */
   public ForumStatusThunk(p7.c_2 composer, I0.q_2 state, String text, int first, int second, int selector) {
      super();
      this.selector = selector;
      this.composer = composer;
      this.state = state;
      this.text = text;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p0, Object changed) {
      return switch (this.selector) {
         // changed is cast to Integer, so a non-Integer argument fails with ClassCastException.
         case 0 -> DictationMicKt.dictationMicRestart(this.composer, this.state, this.text, this.first, this.second, (w0.m_2)p0, (Integer)changed);
         default -> DictationMicKt.dictationMicUpdate(this.composer, this.state, this.text, this.first, this.second, (w0.m_2)p0, (Integer)changed);
      };
   }
}
