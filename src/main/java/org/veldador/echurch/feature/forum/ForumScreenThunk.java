/*
 * Wraps one w0.V_2 state holder and a selector. Invoke passes the holder to one of four
 * no-argument actions: AttachmentRowContent.bumpTick for 0, VoiceNoteComposeContent.bumpTick for
 * 1, selectTabZero for 2, and selectTabOne for any other value.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.feature.give.GiveTabsContent;

public final class ForumScreenThunk implements p7.a_2 {
   public final int selector;
   public final w0.V_2 viewModel;

   public ForumScreenThunk(w0.V_2 viewModel, int selector) {
      super();
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return switch (this.selector) {
         case 0 -> AttachmentRowContent.bumpTick(this.viewModel);
         case 1 -> VoiceNoteComposeContent.bumpTick(this.viewModel);
         case 2 -> GiveTabsContent.selectTabZero(this.viewModel);
         // Negative or larger selectors also reach selectTabOne.
         default -> GiveTabsContent.selectTabOne(this.viewModel);
      };
   }
}
