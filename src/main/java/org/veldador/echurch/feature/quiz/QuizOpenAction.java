/*
 * Zero-argument action that asks the stored view model to open the stored quiz by that quiz's id.
 */
package org.veldador.echurch.feature.quiz;

import org.veldador.echurch.core.network.QuizSummaryDto;

public final class QuizOpenAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final QuizSummaryDto $quiz;
    final QuizViewModel $viewModel;

    @Override
    public kotlin.Unit invoke() {
        // Runs the action, then returns Unit so the object fits the Function0 contract.
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The id is read when the action runs, not when it is built, so a null quiz fails only on
        // invoke.
        this.$viewModel.openQuiz(this.$quiz.getId());
    }

    public QuizOpenAction(QuizViewModel quizViewModel, QuizSummaryDto quizSummaryDto) {
        this.$viewModel = quizViewModel;
        this.$quiz = quizSummaryDto;
    }
}
