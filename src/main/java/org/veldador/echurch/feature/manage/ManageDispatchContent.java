/*
 * Composable dispatcher over two editor bodies. which 0 calls
 * ManagersScreenContent.showManagerEditor, and any other value calls managerEditorContent. Both
 * receive the stored viewModel, marker, action and flags, plus the composer and the changed value
 * passed in.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.data.DataMarker;
import p7.Function0;
import p7.Function2;
import w0.Composer;

public final class ManageDispatchContent implements Function2 {
   // selects which lambda body this instance runs
   public final int which;
   public final ManagerViewModel viewModel;
   public final DataMarker marker;
   public final Function0 action;
   /**
    * flags is forwarded unchanged as the fourth argument and is never read here.
    */
   public final int flags;

   public ManageDispatchContent(ManagerViewModel viewModel, DataMarker marker, Function0 action, int flags, int which) {
      this.which = which;
      this.viewModel = viewModel;
      this.marker = marker;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.which) {
         case 0: {
            // changed is cast to Integer, not Number, so a caller boxing it as another numeric
            // type gets a ClassCastException. The default branch casts the same way.
            int changedValue = (Integer)changed;
            return ManagersScreenContent.showManagerEditor(this.viewModel, this.marker, this.action, this.flags, (Composer)composer, changedValue);
         }
         default: {
            int changedValue = (Integer)changed;
            return ManagersScreenContent.managerEditorContent(this.viewModel, this.marker, this.action, this.flags, (Composer)composer, changedValue);
         }
      }
   }
}
