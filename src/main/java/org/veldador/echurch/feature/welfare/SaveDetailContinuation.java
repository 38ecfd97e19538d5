/*
 * Keeps the state needed to re-enter repository.saveDetail after a suspension, with this object as
 * the continuation.
 */
package org.veldador.echurch.feature.welfare;

import g7.d_2;

import app.coroutines.c_2;

public final class SaveDetailContinuation extends c_2 {
    int label;
    Object result;
    final WelfareRepository repository;

    public SaveDetailContinuation(WelfareRepository repository, d_2<? super SaveDetailContinuation> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the re-entered saveDetail can read the value the suspension completed with;
        // null is passed as its first argument.
        this.result = result;
        // Marks this continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return repository.saveDetail(null, this);
    }
}
