/*
 * Holds resumption state for MailRepository.cacheSettings. On resume it records the delivered
 * value in result, sets the top bit of label and calls cacheSettings again with this object.
 */
package org.veldador.echurch.feature.webmail;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class CacheSettingsContinuation extends ContinuationImpl {

    int label;
    Object result;
    final MailRepository repository;

    public CacheSettingsContinuation(MailRepository repository, Continuation<? super CacheSettingsContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // After the OR, label 0 becomes Integer.MIN_VALUE and label 2 becomes -2147483646, keeping
        // the step in the low bits; the first argument passed is null.
        return this.repository.cacheSettings(null, this);
    }
}
