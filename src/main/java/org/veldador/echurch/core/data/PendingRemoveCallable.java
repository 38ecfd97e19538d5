package org.veldador.echurch.core.data;

import c7.A_2;

import R3.e_2;

import java.util.concurrent.Callable;

public final class PendingRemoveCallable implements Callable<A_2> {
  final String val$key;

  final int val$uid;

  final PendingRegisterDaoImpl this$0;

  public PendingRemoveCallable(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      String key,
      int uid) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$key = key;
    this.val$uid = uid;
  }

  @Override
  public A_2 call() throws Exception {
    e_2 _stmt;
    A_2 _result;
    _stmt = PendingRegisterDaoImpl.getPreparedStmtOfRemove(this.this$0).acquire();
    _stmt.t(1, val$key);
    // The uid fills owner_user_id at position 2. The numeric bind takes the position as its second
    // argument.
    _stmt.I(val$uid, 2);
    try {
      PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        // The result of the delete is dropped, so callers cannot tell whether a row existed.
        _stmt.y();
        PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        _result = A_2.a;
      } finally {
        PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      // The statement is released in the outer finally so it stays reusable after any failure.
      PendingRegisterDaoImpl.getPreparedStmtOfRemove(this.this$0).release(_stmt);
    }
    return _result;
  }
}
