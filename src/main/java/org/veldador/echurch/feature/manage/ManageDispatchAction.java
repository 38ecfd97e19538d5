/*
 * Single Function0 class that stands in for five view-model actions. which chooses the helper to
 * call with the stored viewModel, and invoke returns whatever that helper returns.
 */
package org.veldador.echurch.feature.manage;

import p7.Function0;

public final class ManageDispatchAction implements Function0 {
   // selects which lambda body this instance runs
   public final int which;
   public final ManagerViewModel viewModel;

   public ManageDispatchAction(ManagerViewModel viewModel, int which) {
      this.which = which;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Values 0 to 3 each select a named helper. Any other value, negative ones included, falls
      // to ManagerEditorActions.runAction; for example, which 7 runs the editor action.
      switch (this.which) {
         case 0:
            return ManagersScreenContent.goBackToList(this.viewModel);
         case 1:
            return ManagersScreenContent.closeManagerEditor(this.viewModel);
         case 2:
            return ManagersScreenContent.reloadManagers(this.viewModel);
         case 3:
            return ManagerListActions.runAction(this.viewModel);
         default:
            return ManagerEditorActions.runAction(this.viewModel);
      }
   }
}
