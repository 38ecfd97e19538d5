/*
 * Click callback that forwards the captured candidate to the view model's toggleCandidate each
 * time it runs. invoke returns Unit to fit Function0.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import org.veldador.echurch.core.network.OrganisationCandidateDto;
import p7.Function0;

public final class ToggleCandidateAction implements Function0 {
   final OrganisationsViewModel viewModel;
   final OrganisationCandidateDto candidate;

   @Override
   public Object invoke() {
      this.toggle();
      return Unit.INSTANCE;
   }

   public final void toggle() {
      // The callback keeps no state of its own, so repeated clicks each call toggleCandidate
      // again.
      this.viewModel.toggleCandidate(this.candidate);
   }

   public ToggleCandidateAction(OrganisationsViewModel viewModel, OrganisationCandidateDto candidate) {
      this.viewModel = viewModel;
      this.candidate = candidate;
   }
}
