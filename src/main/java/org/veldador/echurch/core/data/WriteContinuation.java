/*
 * Holds the suspended state of JsonCacheStore.write between resumptions: a label and the value the
 * coroutine was resumed with.
 */
package org.veldador.echurch.core.data;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object result;

  int label;

  final JsonCacheStore store;

  public WriteContinuation(JsonCacheStore store, kotlin.coroutines.Continuation<? super WriteContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object param0) {
    this.result = param0;
    this.label |= 0x80000000;
    // Re-enters write with null arguments and this object, so write's progress must come from
    // these fields.
    return store.write(null, null, null, this);
  }
}
