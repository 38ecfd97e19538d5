package org.veldador.echurch.core.data;

public final class ReadContinuation extends i7.c_2 {
  Object first;
  Object result;

  int label;

  Object second;

  final JsonCacheStore store;

  public ReadContinuation(JsonCacheStore store, g7.d_2<? super ReadContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object param0) {
    this.result = param0;
    // The high bit of label marks this entry as a resumption. That is why read() can be re-entered
    // with null for its first two arguments.
    this.label |= 0x80000000;
    return store.read(null, null, this);
  }
}
