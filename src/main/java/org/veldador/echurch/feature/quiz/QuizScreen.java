package org.veldador.echurch.feature.quiz;

import c5.T2_2;

public enum QuizScreen {
    List,
    Take,
    Result,
    Leaderboard;

    /**
     * Built once from values(), so entries follow declaration order: List, Take, Result,
     * Leaderboard.
     */
    private static final j7.a_2 $ENTRIES = T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
