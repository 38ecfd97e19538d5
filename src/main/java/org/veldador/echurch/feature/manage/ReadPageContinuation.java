/*
 * Suspended state for ManagersRepository.readPage. invokeSuspend records the resumed result, sets
 * label's sign bit, and re-enters readPage with this object as its continuation.
 */
package org.veldador.echurch.feature.manage;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class ReadPageContinuation extends ContinuationImpl {
   /**
    * savedValue0 and savedValue1 are not written in this class; any values they hold come from
    * outside it.
    */
   Object savedValue0;
   Object savedValue1;
   int label;
   Object result;
   final ManagersRepository repository;

   public ReadPageContinuation(ManagersRepository repository, Continuation<? super ReadPageContinuation> completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.repository.readPage(this);
   }
}
