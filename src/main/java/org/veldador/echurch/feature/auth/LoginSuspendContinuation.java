/*
 * A continuation for AuthRepository.login. It stores the value it is resumed with, sets the sign
 * bit of label, and calls login again with null for both string arguments and itself as the
 * continuation.
 */
package org.veldador.echurch.feature.auth;

public final class LoginSuspendContinuation extends i7.c_2 {
    Object result;
    final AuthRepository repository;
    int label;
    Object savedState;

    public LoginSuspendContinuation(AuthRepository repository, g7.d_2<? super LoginSuspendContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.repository.login((String) null, (String) null, this);
    }
}
