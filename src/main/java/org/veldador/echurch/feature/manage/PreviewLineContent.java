/*
 * Previews the ticker line being edited. It turns x7.n_2.W applied to the view model's text into a
 * string and falls back to a fixed placeholder when that string is empty. The line then goes to
 * TextKt.b with a style read through the W3_2.a local, weight v1.k.T, and a colour chosen by
 * x7.n_2.z.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class PreviewLineContent implements Function2 {
   /**
    * chosenColour is used only when x7.n_2.z on the text returns false; otherwise scheme.s is
    * used.
    */
   final long chosenColour;
   final s0.P_2 scheme;
   final ManageTickerViewModel vm;

   public PreviewLineContent(ManageTickerViewModel vm, s0.P_2 scheme, long chosenColour) {
      this.vm = vm;
      this.scheme = scheme;
      this.chosenColour = chosenColour;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // Same skip rule as the other contents: the preview is built unless changed & 3 is 2 and E()
      // is true.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).E()) {
         String trimmed = x7.n_2.W(this.vm.getText()).toString();
         String line = trimmed;
         // For example, if the string from x7.n_2.W has length 0, the placeholder sentence is
         // passed instead.
         if (trimmed.length() == 0) {
            line = "Your line will scroll here.";
         }

         w0.T0_2 local = W3_2.a;
         app.text.style.I_2 style = ((V3)((ComposerImpl)composer).l(local)).l;
         v1.k weight = v1.k.T;
         long colour;
         // This test runs on the raw view-model text, not on the string computed above, so the
         // text and the colour are decided from separate inputs.
         if (x7.n_2.z(this.vm.getText())) {
            colour = this.scheme.s;
         } else {
            colour = this.chosenColour;
         }

         TextKt.b(line, androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 12, 10), colour, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496);
      } else {
         ((ComposerImpl)composer).R();
      }
   }
}
