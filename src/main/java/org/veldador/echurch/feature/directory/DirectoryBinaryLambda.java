/*
 * Two-argument function that captures an action, a selection callback, a DirectoryViewModel and
 * two indices. It forwards them, with the Composer and change flags, to one of two blog-highlights
 * composables.
 */
package org.veldador.echurch.feature.directory;

import p7.Function0;
import p7.Function1;
import p7.Function2;
import w0.Composer;

public final class DirectoryBinaryLambda implements Function2 {
   public final Function0 action;
   public final Function1 onSelect;
   public final DirectoryViewModel viewModel;
   public final int firstIndex;
   public final int lastIndex;
   public final int kind;

   public DirectoryBinaryLambda(Function0 action, Function1 onSelect, DirectoryViewModel viewModel, int firstIndex, int lastIndex, int kind) {
      super();
      this.kind = kind;
      this.action = action;
      this.onSelect = onSelect;
      this.viewModel = viewModel;
      this.firstIndex = firstIndex;
      this.lastIndex = lastIndex;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Kind 0 goes to blogHighlightsCardEntryRecompose and any other value goes to
      // blogHighlightsCardRecompose. Both receive the five captured values in the same order.
      switch(kind) {
         case 0:
            return DirectoryKt.blogHighlightsCardEntryRecompose(action, onSelect, viewModel, firstIndex, lastIndex, (Composer)p0, (Integer)p1);
         default:
            return DirectoryKt.blogHighlightsCardRecompose(action, onSelect, viewModel, firstIndex, lastIndex, (Composer)p0, (Integer)p1);
      }
   }
}
