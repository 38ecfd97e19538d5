/*
 * Binds a callback and a quiz option. When invoked, it passes both to one of two QuestionContent
 * helpers, chosen by class id.
 */
package org.veldador.echurch.feature.quiz;

import org.veldador.echurch.core.network.QuizOptionDto;

public final class QuizOptionAction implements p7.a_2 {
    public final int $r8$classId;
    public final p7.c_2 f$0;
    public final QuizOptionDto f$1;

    /**
     * The callback comes first and the class id last; any id other than 0 goes to onOptionClick.
     */
    public QuizOptionAction(p7.c_2 function1, QuizOptionDto quizOptionDto, int i9) {
        this.$r8$classId = i9;
        this.f$0 = function1;
        this.f$1 = quizOptionDto;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return QuestionContent.onOptionTap$lambda$4$lambda$3$lambda$2$lambda$1(this.f$0, this.f$1);
            default:
                return QuestionContent.onOptionClick$lambda$2(this.f$0, this.f$1);
        }
    }
}
