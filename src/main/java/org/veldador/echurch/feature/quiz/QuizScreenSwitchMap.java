/*
 * Assigns case numbers in declaration order, so each case number is the ordinal plus one; for
 * example, Result at ordinal 2 maps to 3.
 */
package org.veldador.echurch.feature.quiz;

public abstract class QuizScreenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[QuizScreen.values().length];
        iArr[QuizScreen.List.ordinal()] = 1;
        iArr[QuizScreen.Take.ordinal()] = 2;
        iArr[QuizScreen.Result.ordinal()] = 3;
        iArr[QuizScreen.Leaderboard.ordinal()] = 4;
        $EnumSwitchMapping$0 = iArr;
    }
}
