/*
 * Passes its single argument, with the stored view model, to one of two QuizScreenKt helpers
 * chosen by class id.
 */
package org.veldador.echurch.feature.quiz;

public final class QuizSingleArgDispatch implements p7.c_2 {
    public final int $r8$classId;
    public final QuizViewModel f$0;

    public QuizSingleArgDispatch(QuizViewModel quizViewModel, int i9) {
        this.$r8$classId = i9;
        this.f$0 = quizViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to c0.q_2 in both branches; only the helper differs.
        switch (this.$r8$classId) {
            case 0:
                return QuizScreenKt.buildLeaderboardContent$lambda$19(this.f$0, (c0.q_2) obj);
            // Catches every id other than 0, including negatives.
            default:
                return QuizScreenKt.showQuizList$lambda$42(this.f$0, (c0.q_2) obj);
        }
    }
}
