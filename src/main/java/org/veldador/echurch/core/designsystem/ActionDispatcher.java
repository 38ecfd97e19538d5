/*
 * Routes a zero-argument invocation to one of three screen handlers and gives each the same
 * callback and state object. The integer kind fixed in the constructor picks the handler, and
 * invoke returns whatever that handler returns.
 */
package org.veldador.echurch.core.designsystem;

public final class ActionDispatcher implements p7.a_2 {
   public final p7.c_2 onAction;
   public final w0.Y_2 state;
   public final int kind;

   public ActionDispatcher(p7.c_2 onAction, w0.Y_2 state, int kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.state = state;
   }

   // The kind chosen at construction selects which handler gets the callback and state.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return org.veldador.echurch.core.designsystem.ClearTextIcon.clearAndHide(this.onAction, this.state);
         case 1:
            return org.veldador.echurch.feature.eventplanning.MemberPickerMenu.dismissMenu(this.onAction, this.state);
         // Any kind other than 0 or 1, for example 2 or -1, lands here.
         default:
            return org.veldador.echurch.feature.home.MessageInputBar.sendMessage(this.onAction, this.state);
      }
   }
}
