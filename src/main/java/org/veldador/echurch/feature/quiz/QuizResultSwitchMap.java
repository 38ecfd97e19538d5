/*
 * Maps Take, Result and Leaderboard to case numbers 1 to 3 once at class load.
 */
package org.veldador.echurch.feature.quiz;

public abstract class QuizResultSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // List is never assigned, so its slot stays 0 and matches none of the cases 1 to 3.
        int[] iArr = new int[QuizScreen.values().length];
        iArr[QuizScreen.Take.ordinal()] = 1;
        iArr[QuizScreen.Result.ordinal()] = 2;
        iArr[QuizScreen.Leaderboard.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
