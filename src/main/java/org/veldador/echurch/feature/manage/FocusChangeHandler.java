/*
 * Focus listener that records which editor holds focus. A true value stores noticeController in
 * focusedState, and false clears focusedState to null.
 */
package org.veldador.echurch.feature.manage;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import org.veldador.echurch.feature.notebook.RichTextEditor;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1 {
   final RichTextEditor noticeController;
   final MutableState focusedState;

   public FocusChangeHandler(RichTextEditor noticeController, MutableState focusedState) {
      this.noticeController = noticeController;
      this.focusedState = focusedState;
   }

   @Override
   public Object invoke(Object focused) {
      // The argument is cast to Boolean, so a null or non-Boolean value throws before focusedState
      // is touched.
      this.invoke(((Boolean)focused).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean focused) {
      this.focusedState.setValue(focused ? this.noticeController : null);
   }
}
