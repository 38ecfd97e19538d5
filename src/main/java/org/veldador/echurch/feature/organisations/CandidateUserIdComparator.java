/*
 * Sorts candidates that have a user id ahead of those without one. compareValues places false
 * before true, and the sort key is whether getUserId() returns null.
 */
package org.veldador.echurch.feature.organisations;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;

// Compares leader candidates by whether they have a user id.
public final class CandidateUserIdComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Two candidates that both have an id, or both lack one, compare as 0. A stable sort such
        // as List.sort then leaves them in their earlier order.
        return ComparisonsKt.compareValues(((OrganisationLeaderCandidateDto) t).getUserId() == null, ((OrganisationLeaderCandidateDto) t2).getUserId() == null);
    }
}
