/*
 * Resume state for a suspended OutboxSyncManager.blogPosts call. It stores the result delivered on
 * resumption and a label word, then re-enters blogPosts with itself as the only argument.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class BlogPostsContinuation extends ContinuationImpl {
   Object result;
   int label;
   final OutboxSyncManager outboxSyncManager;

   public BlogPostsContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super BlogPostsContinuation> completion) {
      super(completion);
      this.outboxSyncManager = outboxSyncManager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets only the sign bit of label and keeps the lower bits intact before blogPosts runs
      // again.
      this.label |= Integer.MIN_VALUE;
      return outboxSyncManager.blogPosts(this);
   }
}
