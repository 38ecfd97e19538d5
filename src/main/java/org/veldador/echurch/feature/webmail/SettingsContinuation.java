/*
 * Holds resumption state for MailRepository.settings. On resume it records the delivered value in
 * result, sets the top bit of label and calls settings again with this object as its only
 * argument.
 */
package org.veldador.echurch.feature.webmail;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    /**
     * Extra slot next to label and result that the repository's settings call can use through this
     * object.
     */
    Object spilled;
    int label;
    Object result;
    final MailRepository repository;

    public SettingsContinuation(MailRepository repository, Continuation<? super SettingsContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // After the OR, label 0 reads as Integer.MIN_VALUE and label 1 as -2147483647, so the low
        // bits still hold the step.
        return this.repository.settings(this);
    }
}
