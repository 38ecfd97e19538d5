/*
 * Click callback that asks the captured view model to open the captured organisation by its id.
 * invoke returns Unit so it fits Function0.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import org.veldador.echurch.core.network.OrganisationDto;
import p7.Function0;

public final class OpenOrganisationAction implements Function0 {
   final OrganisationsViewModel viewModel;
   final OrganisationDto organisation;

   @Override
   public Object invoke() {
      this.open();
      return Unit.INSTANCE;
   }

   public final void open() {
      // The id is read when the callback runs, not at construction.
      this.viewModel.openOrganisation(this.organisation.getId());
   }

   public OpenOrganisationAction(OrganisationsViewModel viewModel, OrganisationDto organisation) {
      this.viewModel = viewModel;
      this.organisation = organisation;
   }
}
