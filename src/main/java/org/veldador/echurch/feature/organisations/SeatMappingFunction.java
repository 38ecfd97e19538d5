/*
 * Function with two unrelated bodies, each tied to one constructor. The seat constructor sets
 * callId 0, and invoke then maps a list through OrganisationsViewModel.withSeatsUpdated. The other
 * constructor sets callId 1, and invoke then forwards a Float to StatusPagerPage.setPageProgress.
 * first and second are typed Object so that both sets of values fit, and invoke casts them back
 * according to callId.
 */
package org.veldador.echurch.feature.organisations;

import java.util.List;

import org.veldador.echurch.core.network.OrganisationSeatDto;
import org.veldador.echurch.feature.status.StatusPagerPage;

public final class SeatMappingFunction implements p7.c_2 {
    // Selects which of the two bodies this instance runs.
    public final int callId;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * first takes the first seat and second the second. invoke then passes index, first, second
     * and the list to withSeatsUpdated in that order.
     */
    public SeatMappingFunction(int i, OrganisationSeatDto organisationSeatDto, OrganisationSeatDto organisationSeatDto2) {
        this.callId = 0;
        this.index = i;
        this.first = organisationSeatDto;
        this.second = organisationSeatDto2;
    }

    /**
     * Here index comes from the middle argument, and first and second hold the f0.E_2 and w0.U_2
     * values.
     */
    public SeatMappingFunction(f0.E_2 e_2, int i, w0.U_2 u_2) {
        this.callId = 1;
        this.first = e_2;
        this.index = i;
        this.second = u_2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callId) {
            case 0:
                {
                    OrganisationSeatDto seat = (OrganisationSeatDto) this.second;
                    List list = (List) obj;
                    return OrganisationsViewModel.withSeatsUpdated(this.index, (OrganisationSeatDto) this.first, seat, list);
                }
            default:
                {
                    // obj must be a non-null Float, because unboxing null throws
                    // NullPointerException.
                    float floatValue = (Float) obj;
                    return StatusPagerPage.setPageProgress((f0.E_2) this.first, this.index, (w0.U_2) this.second, floatValue);
                }
        }
    }
}
