/*
 * Builds the confirmation message for removing one forum thread, with the thread's title inside
 * curly quotes.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumThreadDto;

import s0.Q3_2;

public final class DeleteThreadDialog implements p7.e_2 {
   final ForumThreadDto thread;

   public DeleteThreadDialog(ForumThreadDto thread) {
      super();
      this.thread = thread;
   }

   @Override
   public Object invoke(Object p0, Object changed) {
      this.invoke((w0.m_2)p0, ((Number)changed).intValue());
      return c7.A_2.a;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((w0.p_2)$composer).E()) {
         String threadTitle = this.thread.getTitle();
         String title = threadTitle;
         // Only a null title uses the fallback. For example, a null title gives “This discussion”
         // and all its replies will be removed. This can't be undone.
         if (threadTitle == null) {
            title = "This discussion";
         }

         // With the title "Prayer night", the message starts “Prayer night” and continues with the
         // same fixed warning sentence.
         Q3_2.b("\u201c" + title + "\u201d and all its replies will be removed. This can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
      } else {
         ((w0.p_2)$composer).R();
      }
   }
}
