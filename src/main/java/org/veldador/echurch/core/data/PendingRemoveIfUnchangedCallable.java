/*
 * Deletes a pending row only if both its natural key and its client uuid still match, using the
 * DAO's shared statement inside a transaction, and returns the number of rows deleted.
 */
package org.veldador.echurch.core.data;


import java.util.concurrent.Callable;

public final class PendingRemoveIfUnchangedCallable implements Callable<Integer> {
  final String val$key;

  final String val$uuid;

  final PendingRegisterDaoImpl this$0;

  public PendingRemoveIfUnchangedCallable(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      String key,
      String uuid) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$key = key;
    this.val$uuid = uuid;
  }

  @Override
  public Integer call() throws Exception {
    Integer _result;
    androidx.sqlite.db.SupportSQLiteStatement _stmt;
    _stmt = PendingRegisterDaoImpl.getPreparedStmtOfRemoveIfUnchanged(this.this$0).acquire();
    // Binding both values means a row rewritten under the same key with a new client_uuid no
    // longer matches and survives.
    _stmt.bindString(1, val$key);
    _stmt.bindString(2, val$uuid);
    try {
      PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        // The count is what lets callers tell outcomes apart: 0 when no row still carries that key
        // and uuid, and a positive count when the delete took effect.
        _result = _stmt.executeUpdateDelete();
        PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      } finally {
        PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      // The shared statement is released on every path so the next call can acquire it.
      PendingRegisterDaoImpl.getPreparedStmtOfRemoveIfUnchanged(this.this$0).release(_stmt);
    }
    return _result;
  }
}
