/*
 * Holds the suspended state of FormRepository.submissions. When resumed, it stores the result,
 * sets the sign bit of label and calls submissions again, passing itself.
 */
package org.veldador.echurch.feature.forms;

public final class SubmissionsContinuation extends i7.c_2 {
   int label;
   Object result;
   final FormRepository repository;

   public SubmissionsContinuation(FormRepository repository, g7.d_2<? super SubmissionsContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.submissions(this);
   }
}
