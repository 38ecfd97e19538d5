/*
 * Maps QuizScreen ordinals to case numbers 1 to 4, with Take first and List last, once at class
 * load.
 */
package org.veldador.echurch.feature.quiz;

public abstract class QuizListFirstSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot even when the enum grows; a slot that
        // is never assigned stays 0.
        int[] iArr = new int[QuizScreen.values().length];
        iArr[QuizScreen.Take.ordinal()] = 1;
        iArr[QuizScreen.Result.ordinal()] = 2;
        iArr[QuizScreen.Leaderboard.ordinal()] = 3;
        iArr[QuizScreen.List.ordinal()] = 4;
        $EnumSwitchMapping$0 = iArr;
    }
}
