package org.veldador.echurch.feature.manage;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Holds the state of ManagersRepository.page across a suspension. result receives the value
 * delivered on resumption.
 */
public final class PageContinuation extends ContinuationImpl {
   int label;
   Object result;
   final ManagersRepository repository;

   public PageContinuation(ManagersRepository repository, Continuation<? super PageContinuation> completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters page with this continuation so it can pick up from label.
      return this.repository.page(null, this);
   }
}
