/*
 * Dispatcher shared by two screens. which 0 calls ManagersScreenContent.managerErrorContent, and
 * any other value calls VisitorScheduleScreens.nothingSavedNoteContent. Each call receives the
 * stored error, action and xCharacter with the composer and changed value.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.NetworkError;
import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;
import p7.Function0;
import p7.Function2;
import w0.Composer;

public final class ManageDispatchLambda2 implements Function2 {
   // selects which lambda body this instance runs
   public final int which;
   public final NetworkError error;
   public final Function0 action;
   /**
    * xCharacter is passed through as the third argument; nothing in this class interprets it.
    */
   public final int xCharacter;

   public ManageDispatchLambda2(NetworkError error, Function0 action, int xCharacter, int which) {
      this.which = which;
      this.error = error;
      this.action = action;
      this.xCharacter = xCharacter;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The unboxing happens once, before the switch, so a non-Integer changed fails whatever
      // which holds.
      int changedValue = (Integer)changed;
      switch (this.which) {
         case 0:
            return ManagersScreenContent.managerErrorContent(this.error, this.action, this.xCharacter, (Composer)composer, changedValue);
         default:
            return VisitorScheduleScreens.nothingSavedNoteContent(this.error, this.action, this.xCharacter, (Composer)composer, changedValue);
      }
   }
}
