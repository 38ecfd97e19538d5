/*
 * Holds resume state for QuizRepository.list. On resume it stores the incoming result, sets the
 * top bit of label and calls list again, passing itself.
 */
package org.veldador.echurch.feature.quiz;

/** Continuation state for the suspending {@code list} call of {@link QuizRepository}. */
public final class QuizListContinuation extends i7.c_2 {
    int label;
    Object result;
    final QuizRepository repository;

    public QuizListContinuation(QuizRepository quizRepository, g7.d_2<? super QuizListContinuation> continuation) {
        super(continuation);
        this.repository = quizRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits. A label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return repository.list(this);
    }
}
