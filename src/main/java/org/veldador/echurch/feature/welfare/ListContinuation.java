/*
 * Holds the resumption state for repository.list, so a suspended list call can be re-entered with
 * this same object as its continuation.
 */
package org.veldador.echurch.feature.welfare;

import g7.d_2;

import app.coroutines.c_2;

public final class ListContinuation extends c_2 {
    Object spilled;
    int label;
    Object result;
    /**
     * The repository whose list call is restarted; invokeSuspend passes null as the first
     * argument.
     */
    final WelfareRepository repository;

    public ListContinuation(WelfareRepository repository, d_2<? super ListContinuation> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the re-run list call can read the value it was resumed with.
        this.result = result;
        // Marks this continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return repository.list(null, this);
    }
}
