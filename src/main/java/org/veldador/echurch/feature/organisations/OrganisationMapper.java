/*
 * List transform bound to one organisation. invoke takes a List and returns the result of
 * OrganisationsViewModelKt.withOrganisationReplaced or withoutOrganisation, chosen by callId.
 */
package org.veldador.echurch.feature.organisations;

import java.util.List;

import org.veldador.echurch.core.network.OrganisationDto;

public final class OrganisationMapper implements p7.c_2 {
    // Selects whether the organisation is replaced in or removed from the list.
    public final int callId;
    public final OrganisationDto organisation;

    public OrganisationMapper(OrganisationDto organisationDto, int i) {
        this.callId = i;
        this.organisation = organisationDto;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callId) {
            case 0:
                return OrganisationsViewModelKt.withOrganisationReplaced(this.organisation, (List) obj);
            // Every callId other than 0 takes this path, so only 0 reaches
            // withOrganisationReplaced.
            default:
                return OrganisationsViewModelKt.withoutOrganisation(this.organisation, (List) obj);
        }
    }
}
