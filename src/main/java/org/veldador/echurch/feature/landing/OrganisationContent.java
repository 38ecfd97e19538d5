/*
 * Shares one content class between two row composables. The kind decides both the target and how
 * the untyped subject is cast, and the enabled, selected, action and flag values are forwarded as
 * given.
 */
package org.veldador.echurch.feature.landing;

import org.veldador.echurch.core.network.OrganisationCandidateDto;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

public final class OrganisationContent implements p7.e_2 {
    public final p7.a_2 $action;
    public final int $$changed;
    public final boolean $enabled;
    public final boolean $selected;
    /**
     * Typed as Object because its real type depends on kind: a String for kind 0 and an
     * OrganisationCandidateDto for every other kind.
     */
    public final Object $subject;
    public final int kind;

    public OrganisationContent(Object subject, boolean enabled, boolean selected, p7.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.$subject = subject;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires subject to be a String, and any other type throws
                // ClassCastException here.
                return LandingScreenKt.liveBanner((String) this.$subject, this.$enabled, this.$selected, this.$action, this.$$changed, (w0.m_2) composer, (Integer) changed);
            default:
                // Every non-zero kind casts subject to OrganisationCandidateDto, so a String
                // paired with kind 1 fails at this cast.
                return OrganisationComposables.candidateRowEntry((OrganisationCandidateDto) this.$subject, this.$enabled, this.$selected, this.$action, this.$$changed, (w0.m_2) composer, (Integer) changed);
        }
    }
}
