/*
 * Orders leadership candidates so that those with a user id come first. compareValues puts false
 * before true, so a non-null id sorts ahead of a null one, and two candidates of the same kind
 * compare equal.
 */
package org.veldador.echurch.feature.bibleclasses;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import org.veldador.echurch.core.network.LeadershipCandidateDto;

public final class LeadershipCandidateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LeadershipCandidateDto) a).getUserId() == null, ((LeadershipCandidateDto) b).getUserId() == null);
    }
}
