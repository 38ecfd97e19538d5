/*
 * Resume state for a suspended ConnectRepository.connect call. It stores the resumption result and
 * a label word, then re-enters connect with null as the first argument and itself as the
 * continuation.
 */
package org.veldador.echurch.feature.connect;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   Object result;
   int label;
   final ConnectRepository connectRepository;

   public ConnectContinuation(ConnectRepository connectRepository, Continuation<? super ConnectContinuation> completion) {
      super(completion);
      this.connectRepository = connectRepository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets only the sign bit of label and leaves its lower bits unchanged before connect is
      // called again.
      this.label |= Integer.MIN_VALUE;
      return connectRepository.connect(null, this);
   }
}
