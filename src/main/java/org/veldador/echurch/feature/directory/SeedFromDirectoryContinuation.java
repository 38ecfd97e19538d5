/*
 * Carries suspended state for the repository's seedFromDirectory, so that call can resume with its
 * saved locals and label after suspension.
 */
package org.veldador.echurch.feature.directory;

public final class SeedFromDirectoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedLocal0;
    Object savedLocal1;
    int label;
    Object result;
    final DirectoryRepository2 repository;

    public SeedFromDirectoryContinuation(DirectoryRepository2 repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.seedFromDirectory(null, this);
    }
}
