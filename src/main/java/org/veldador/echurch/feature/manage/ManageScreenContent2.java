/*
 * Builds a control from ManageComposables3's lambda_1 and lambda_2 and a click action, passing all
 * three to P0_2.a. The click action is a ManageSettingsAction(vm, 3) held by the composer and
 * rebuilt only when vm changes. startNew exposes the same view model call for code that has no
 * composer.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.P0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class ManageScreenContent2 implements Function2 {
   final ManageTickerViewModel vm;

   public ManageScreenContent2(ManageTickerViewModel vm) {
      this.vm = vm;
   }

   /**
    * Calls vm.startNew() directly, with no composer involved, and returns Unit.a.
    */
   public static Unit startNew(ManageTickerViewModel vm) {
      return invokeStartNew(vm);
   }

   private static final Unit invokeStartNew(ManageTickerViewModel vm) {
      vm.startNew();
      return Unit.a;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless the low two bits of changed are 2 and E() is true. For example,
      // changed 2 with E() true calls only R(), while changed 0 always builds the control.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).E()) {
         Function2 text = ManageComposables3.INSTANCE.getLambda_1$app_release();
         Function2 icon = ManageComposables3.INSTANCE.getLambda_2$app_release();
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // X(-409841165) and the r(false) after the lookup enclose the remembered-action block.
         // Keep them together when editing it.
         composerImpl.X(-409841165);
         boolean vmChanged = composerImpl.i(this.vm);
         ManageTickerViewModel viewModel = this.vm;
         Object remembered = composerImpl.N();
         // rebuild the click action when the view model changed or nothing is remembered yet
         if (vmChanged || remembered == w0.l.a) {
            remembered = new ManageSettingsAction(viewModel, 3);
            composerImpl.h0(remembered);
         }

         // The cast relies on the slot holding only what h0 stored above. The slot is refilled
         // whenever it holds w0.l.a or vm changed.
         Function0 onClick = (Function0)remembered;
         composerImpl.r(false);
         P0_2.a(text, icon, onClick, null, false, null, 0L, 0L, null, null, composerImpl, 54, 1016);
      } else {
         ((ComposerImpl)composer).R();
      }
   }
}
