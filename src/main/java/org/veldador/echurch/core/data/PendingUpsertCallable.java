package org.veldador.echurch.core.data;

import c7.A_2;

import java.util.concurrent.Callable;

public final class PendingUpsertCallable implements Callable<A_2> {
  final PendingRegister val$row;

  final PendingRegisterDaoImpl this$0;

  public PendingUpsertCallable(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      PendingRegister pendingRegister) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$row = pendingRegister;
  }

  @Override
  public A_2 call() throws Exception {
    // The insert runs in a transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls the write back.
    PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
    try {
      PendingRegisterDaoImpl.getInsertionAdapterOfPendingRegister(this.this$0).insert(val$row);
      PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      return A_2.a;
    } finally {
      PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
    }
  }
}
