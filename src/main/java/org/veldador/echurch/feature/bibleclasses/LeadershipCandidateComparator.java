package org.veldador.echurch.feature.bibleclasses;

import c5.y2_2;

import java.util.Comparator;

import org.veldador.echurch.core.network.LeadershipCandidateDto;

public final class LeadershipCandidateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Only whether userId is null is compared; no other field affects the order.
        return y2_2.a(((LeadershipCandidateDto) a).getUserId() == null, ((LeadershipCandidateDto) b).getUserId() == null);
    }
}
