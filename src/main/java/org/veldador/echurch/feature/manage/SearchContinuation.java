/*
 * Suspended state for ManagersRepository.search. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls search again with a null first argument and this continuation.
 */
package org.veldador.echurch.feature.manage;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   /**
    * Only label and result are kept here, unlike ReadPageContinuation, which also carries two
    * saved values.
    */
   int label;
   Object result;
   final ManagersRepository repository;

   public SearchContinuation(ManagersRepository repository, Continuation<? super SearchContinuation> completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.repository.search(null, this);
   }
}
