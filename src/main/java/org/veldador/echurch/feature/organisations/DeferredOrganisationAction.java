/*
 * Zero-argument callback that forwards the captured view model and callback to
 * OrganisationComposables.backOrClose when $r8$classId is 0. For any other id it forwards them to
 * OrganisationScreenContent.onBackPressed, and it returns that call's result.
 */
package org.veldador.echurch.feature.organisations;

import p7.Function0;

public final class DeferredOrganisationAction implements Function0 {
   public final int $r8$classId;
   public final OrganisationsViewModel viewModel;
   public final Function0 callback;

   @Override
   public final Object invoke() {
      // The class id selects which of the two merged lambdas runs
      switch(this.$r8$classId) {
      case 0:
         return OrganisationComposables.backOrClose(this.viewModel, this.callback);
      default:
         return OrganisationScreenContent.onBackPressed(this.viewModel, this.callback);
      }
   }

   /**
    * The creator picks classId: 0 routes to backOrClose, and every other value, negatives
    * included, routes to onBackPressed.
    */
   public DeferredOrganisationAction(OrganisationsViewModel viewModel, Function0 callback, int classId) {
      this.$r8$classId = classId;
      this.viewModel = viewModel;
      this.callback = callback;
   }
}
