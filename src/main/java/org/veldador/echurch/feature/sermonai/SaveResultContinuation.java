/*
 * Holds the resume state of repository.saveResult; each invokeSuspend stores the incoming result,
 * marks label and calls saveResult again with this object.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * Continuation state for the suspending {@code saveResult} call of {@link SermonAiRepository}.
 */
public final class SaveResultContinuation extends i7.c_2 {

    final SermonAiRepository repository;
    int label;
    Object result;

    public SaveResultContinuation(SermonAiRepository sermonAiRepository, g7.d_2<? super SaveResultContinuation> continuation) {
        super(continuation);
        this.repository = sermonAiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // its lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return repository.saveResult(null, this);
    }
}
