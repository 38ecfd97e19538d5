/*
 * Invokes one of three zero-argument helpers with the stored view model, chosen by class id.
 */
package org.veldador.echurch.feature.quiz;

public final class QuizNoArgDispatch implements p7.a_2 {
    public final int $r8$classId;
    public final QuizViewModel f$0;

    public QuizNoArgDispatch(QuizViewModel quizViewModel, int i9) {
        this.$r8$classId = i9;
        this.f$0 = quizViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return QuizScreenKt.requestLeaderboard$lambda$7(this.f$0);
            case 1:
                return QuizScreenKt.loadQuizList$lambda$1(this.f$0);
            // Catches every id other than 0 and 1, including negatives.
            default:
                return OpenLeaderboardItem.openLeaderboard$lambda$7(this.f$0);
        }
    }
}
