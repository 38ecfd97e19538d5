package org.veldador.echurch.feature.manage;

import c7.Unit;
import org.veldador.echurch.feature.notebook.RichTextEditor;
import p7.Function1;

/**
 * Stores noticeController in focusedState while focused, and stores null when focus is lost.
 */
public final class FocusChangeHandler implements Function1 {
   final RichTextEditor noticeController;
   final w0.Y_2 focusedState;

   public FocusChangeHandler(RichTextEditor noticeController, w0.Y_2 focusedState) {
      this.noticeController = noticeController;
      this.focusedState = focusedState;
   }

   @Override
   public Object invoke(Object focused) {
      this.invoke(((Boolean)focused).booleanValue());
      return Unit.a;
   }

   public final void invoke(boolean focused) {
      // Losing focus always writes null, regardless of what focusedState holds at that moment.
      ManageComposables.OutlookEditor$lambda$12(this.focusedState, focused ? this.noticeController : null);
   }
}
