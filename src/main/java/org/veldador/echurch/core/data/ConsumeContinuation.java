/*
 * Holds the suspended state of CachedListState.consume: when the coroutine resumes, invokeSuspend
 * stores the result and re-enters consume with this same continuation so it can pick up from its
 * saved label.
 */
package org.veldador.echurch.core.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumeContinuation extends ContinuationImpl {
  int label;

  Object result;

  boolean savedFlag;

  Object savedObject;

  final CachedListState owner;

  public ConsumeContinuation(CachedListState owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Mark the call as resumed after a suspension.
    this.label |= Integer.MIN_VALUE;
    // Each resume passes false as the first argument, together with this continuation.
    return this.owner.consume(false, this);
  }
}
