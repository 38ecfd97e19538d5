/*
 * Runs one no-argument action on the forms view model, chosen by selector. 0 retries history, 1
 * refreshes history, 2 refreshes the list, 3 retries the list, 4 retries fill and 5 exits fill.
 */
package org.veldador.echurch.feature.forms;

public final class FormsStepLambda implements p7.a_2 {
   public final int selector;
   public final FormViewModel composer;

   public FormsStepLambda(FormViewModel b, int changed) {
      super();
      this.selector = changed;
      this.composer = b;
   }

   @Override
   public final Object invoke() {
      return switch (this.selector) {
         case 0 -> FormScreenComposables.retryHistory(this.composer);
         case 1 -> FormScreenComposables.refreshHistory(this.composer);
         case 2 -> FormScreenComposables.refreshList(this.composer);
         case 3 -> FormScreenComposables.retryList(this.composer);
         case 4 -> FormScreenComposables.retryFill(this.composer);
         case 5 -> FormScreenComposables.exitFill(this.composer);
         // Any selector outside 0 to 5 goes to FormScreenContent.onBackClick, so an out-of-range
         // value navigates back instead of failing.
         default -> FormScreenContent.onBackClick(this.composer);
      };
   }
}
