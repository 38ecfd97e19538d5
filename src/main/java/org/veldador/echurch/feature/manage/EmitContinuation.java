/*
 * Holds the suspended state of GenerationMappingCollector.emit between resumptions. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and re-enters emit with this object as
 * its continuation.
 */
package org.veldador.echurch.feature.manage;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   /**
    * savedValue is not written anywhere in this class. Apart from the sign bit set below, label is
    * not changed here either.
    */
   Object savedValue;
   int label;
   Object result;
   final GenerationMappingCollector collector;

   public EmitContinuation(GenerationMappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
