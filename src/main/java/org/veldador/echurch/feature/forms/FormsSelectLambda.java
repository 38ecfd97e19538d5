/*
 * Forwards one argument, cast to c0.q_2, to populateHistory when selector is 0, and to
 * populateForms for any other selector.
 */
package org.veldador.echurch.feature.forms;

public final class FormsSelectLambda implements p7.c_2 {
   public final int selector;
   public final FormViewModel composer;

   public FormsSelectLambda(FormViewModel b, int changed) {
      super();
      // The constructor's changed argument is stored as the selector.
      this.selector = changed;
      this.composer = b;
   }

   @Override
   public final Object invoke(Object p0) {
      return switch (this.selector) {
         case 0 -> FormScreenComposables.populateHistory(this.composer, (c0.q_2)p0);
         default -> FormScreenComposables.populateForms(this.composer, (c0.q_2)p0);
      };
   }
}
