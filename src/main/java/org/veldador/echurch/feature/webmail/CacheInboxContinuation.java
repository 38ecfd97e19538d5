/*
 * Holds resumption state for MailRepository.cacheInbox. When resumed, invokeSuspend stores the
 * delivered value in result, sets the top bit of label and calls cacheInbox again with this object
 * as its continuation.
 */
package org.veldador.echurch.feature.webmail;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class CacheInboxContinuation extends ContinuationImpl {

    int label;
    Object result;
    final MailRepository repository;

    public CacheInboxContinuation(MailRepository repository, Continuation<? super CacheInboxContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // After the OR above, label 0 becomes Integer.MIN_VALUE and label 1 becomes -2147483647,
        // so the low bits still hold the step; the other arguments passed are null, 0 and null.
        return this.repository.cacheInbox(null, 0, null, this);
    }
}
