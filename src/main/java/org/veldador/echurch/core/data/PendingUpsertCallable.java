/*
 * Stores one PendingRegister through the DAO's insertion adapter inside a database transaction,
 * and returns Unit once the write commits.
 */
package org.veldador.echurch.core.data;


import java.util.concurrent.Callable;

public final class PendingUpsertCallable implements Callable<kotlin.Unit> {
  final PendingRegister val$row;

  final PendingRegisterDaoImpl this$0;

  public PendingUpsertCallable(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      PendingRegister pendingRegister) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$row = pendingRegister;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
    try {
      // The adapter's OR REPLACE insert means an existing row that clashes with this one is
      // replaced; if the insert throws, endTransaction rolls it back and the exception propagates.
      PendingRegisterDaoImpl.getInsertionAdapterOfPendingRegister(this.this$0).insert(val$row);
      PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
    }
  }
}
