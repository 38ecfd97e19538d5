/*
 * Holds the resume state of a suspended WeeklyOutlookRepository.list call, and re-enters list with
 * itself when resumed.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public final class ListContinuation extends i7.c_2 {
    int label;
    Object result;
    final WeeklyOutlookRepository repository;

    public ListContinuation(WeeklyOutlookRepository weeklyOutlookRepository, g7.d_2<? super ListContinuation> continuation) {
        super(continuation);
        this.repository = weeklyOutlookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the low bits, so label 1 becomes -2147483647
        // (0x80000001).
        this.label |= Integer.MIN_VALUE;
        return this.repository.list(this);
    }
}
