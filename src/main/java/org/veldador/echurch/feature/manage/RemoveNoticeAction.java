/*
 * Callback that, each time it runs, asks the outlook view model to remove notice n through
 * removeNotice.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveNoticeAction implements Function0 {
   final ManageOutlookViewModel vm;
   /**
    * n is fixed at construction, so each notice needs its own action object.
    */
   final int n;

   public RemoveNoticeAction(ManageOutlookViewModel vm, int n) {
      this.vm = vm;
      this.n = n;
   }

   @Override
   public Object invoke() {
      this.invokeRemove();
      return Unit.INSTANCE;
   }

   public final void invokeRemove() {
      this.vm.removeNotice(n);
   }
}
