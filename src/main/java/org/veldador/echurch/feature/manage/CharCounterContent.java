/*
 * Builds a character counter for the ticker text. It passes the view model's current text length
 * and the suffix " / 500" to B.r_2.i, then hands that result to TextKt.b with null, zero and false
 * for every other argument.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class CharCounterContent implements Function2 {
   final ManageTickerViewModel vm;

   public CharCounterContent(ManageTickerViewModel vm) {
      this.vm = vm;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // changed is unboxed through Number rather than Integer, so any boxed numeric type is
      // accepted before the typed overload runs.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when the low two bits of changed equal 2 and E() returns true.
      // For example, changed 6 gives 6 & 3 = 2; in that case R() is called and nothing else runs.
      if ((changed & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.E()) {
            composerImpl.R();
            return;
         }
      }

      TextKt.b(B.r_2.i(this.vm.getText().length(), " / 500"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
   }
}
