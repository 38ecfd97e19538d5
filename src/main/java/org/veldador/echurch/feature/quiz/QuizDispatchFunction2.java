/*
 * Unpacks a composer and an int from the two generic arguments. It passes them, along with the
 * stored view model and int, to one of five QuizScreenKt pane functions chosen by the class id.
 * Every branch receives the same four values.
 */
package org.veldador.echurch.feature.quiz;

/** Composable lambda that dispatches to one of the quiz panes by class id. */
public final class QuizDispatchFunction2 implements p7.e_2 {
    public final int $r8$classId;
    public final QuizViewModel f$0;
    public final int f$1;

    /**
     * The class id comes last and the forwarded int second. So new QuizDispatchFunction2(vm, 7, 2)
     * calls showTakePane with 7, not the result pane.
     */
    public QuizDispatchFunction2(QuizViewModel quizViewModel, int i9, int i10) {
        this.$r8$classId = i10;
        this.f$0 = quizViewModel;
        this.f$1 = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i9 = this.$r8$classId;
        w0.m_2 composer = (w0.m_2) obj;
        // obj2 must be an Integer; null throws NullPointerException on unboxing before any pane is
        // called.
        int intValue = ((Integer) obj2).intValue();
        switch (i9) {
            case 0:
                return QuizScreenKt.showResultPane$lambda$26(this.f$0, this.f$1, composer, intValue);
            case 1:
                return QuizScreenKt.showResultScreen$lambda$24(this.f$0, this.f$1, composer, intValue);
            case 2:
                return QuizScreenKt.showTakePane$lambda$21(this.f$0, this.f$1, composer, intValue);
            case 3:
                return QuizScreenKt.showLeaderboardPane$lambda$18(this.f$0, this.f$1, composer, intValue);
            // Catches every id other than 0 to 3, including negatives.
            default:
                return QuizScreenKt.showListPane$lambda$15(this.f$0, this.f$1, composer, intValue);
        }
    }
}
