/*
 * Holds the suspended state of JsonCacheStore.read between resumptions: a label, two saved values,
 * and the result the coroutine was resumed with.
 */
package org.veldador.echurch.core.data;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object first;
  Object result;

  int label;

  Object second;

  final JsonCacheStore store;

  public ReadContinuation(JsonCacheStore store, kotlin.coroutines.Continuation<? super ReadContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object param0) {
    this.result = param0;
    this.label |= 0x80000000;
    // Sets the top bit of label and re-enters read with null arguments, so on re-entry read has to
    // take its state from this object.
    return store.read(null, null, this);
  }
}
