/*
 * One callable type serves two list builders. Each constructor fixes $flags and stores its
 * arguments in the shared fields. invoke casts the fields back and forwards them, together with
 * the c0.q_2 scope it receives. Because both shapes reuse the same fields, what a field holds
 * depends on $flags, not on its name. Only the constructors set $flags, so it is always 0 or 1.
 */
package org.veldador.echurch.feature.manage;

import java.util.List;
import java.util.Map;
import org.veldador.echurch.core.network.OrganisationDetailDto;
import org.veldador.echurch.core.network.OrganisationLeadershipDto;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;

// Shared lambda class: $flags selects the list builder (0 = managers, 1 = organisation detail).
public final class DetailLambda implements p7.c_2 {
    public final int $flags;
    public final Object $org;
    public final boolean $hasMemberships;
    public final boolean $isLeaderOrAdmin;
    public final Object $viewModel;
    public final Object $leadership;
    public final w0.Y_2 $withdrawTarget;
    public final Object $showToast;
    public final Object $showAddRole;

    /**
     * Organisation shape: each field holds the argument its name suggests, with showToast a p7.c_2
     * and showAddRole a w0.Y_2.
     */
    public DetailLambda(OrganisationDetailDto organisationDetailDto, boolean z8, boolean z10, OrganisationsViewModel organisationsViewModel, OrganisationLeadershipDto organisationLeadershipDto, w0.Y_2 withdrawTarget, p7.c_2 showToast, w0.Y_2 showAddRole) {
        this.$flags = 1;
        this.$org = organisationDetailDto;
        this.$hasMemberships = z8;
        this.$isLeaderOrAdmin = z10;
        this.$viewModel = organisationsViewModel;
        this.$leadership = organisationLeadershipDto;
        this.$withdrawTarget = withdrawTarget;
        this.$showToast = showToast;
        this.$showAddRole = showAddRole;
    }

    /**
     * Managers shape: $org holds the ManagersUiState, $viewModel the first List, $showToast the
     * ManagerViewModel, $leadership the second List and $showAddRole the Map. These must line up
     * with the casts in case 0.
     */
    public DetailLambda(boolean z8, ManagersUiState managersUiState, List list, boolean z10, ManagerViewModel managerViewModel, List list2, Map map, w0.Y_2 composeState) {
        this.$flags = 0;
        this.$hasMemberships = z8;
        this.$org = managersUiState;
        this.$viewModel = list;
        this.$isLeaderOrAdmin = z10;
        this.$showToast = managerViewModel;
        this.$leadership = list2;
        this.$showAddRole = map;
        this.$withdrawTarget = composeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i4 = this.$flags;
        // $withdrawTarget is passed in both branches: as composeState for managers and as the
        // withdraw target for the organisation.
        w0.Y_2 composeState = this.$withdrawTarget;
        switch (i4) {
            case 0:
                return ManagerComponents.addManagerListItems(this.$hasMemberships, (ManagersUiState) this.$org, (List) this.$viewModel, this.$isLeaderOrAdmin, (ManagerViewModel) this.$showToast, (List) this.$leadership, (Map) this.$showAddRole, composeState, (c0.q_2) obj);
            // Any $flags other than 0 lands here; the builder's result is returned unchanged in
            // either branch.
            default:
                c0.q_2 lazyListScope = (c0.q_2) obj;
                return OrganisationComposables.buildOrganisationContent((OrganisationDetailDto) this.$org, this.$hasMemberships, this.$isLeaderOrAdmin, (OrganisationsViewModel) this.$viewModel, (OrganisationLeadershipDto) this.$leadership, composeState, (p7.c_2) this.$showToast, (w0.Y_2) this.$showAddRole, lazyListScope);
        }
    }
}
