/*
 * Four quiz screens in the order List, Take, Result, Leaderboard, so their ordinals are 0 to 3.
 * The switch map classes index by these ordinals.
 */
package org.veldador.echurch.feature.quiz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuizScreen {
    List,
    Take,
    Result,
    Leaderboard;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<QuizScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QuizScreen> getEntries() {
        return $ENTRIES;
    }
}
