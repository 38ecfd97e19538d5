/*
 * Deletes the pending row identified by a natural key and an owner user id, using the DAO's shared
 * remove statement inside a transaction. It returns Unit whether or not any row matched.
 */
package org.veldador.echurch.core.data;



import java.util.concurrent.Callable;

public final class PendingRemoveCallable implements Callable<kotlin.Unit> {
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
  public kotlin.Unit call() throws Exception {
    androidx.sqlite.db.SupportSQLiteStatement _stmt;
    kotlin.Unit _result;
    _stmt = PendingRegisterDaoImpl.getPreparedStmtOfRemove(this.this$0).acquire();
    // The bind order matches the statement's WHERE clause: 1 is natural_key, 2 is owner_user_id,
    // with the int widened to long.
    _stmt.bindString(1, val$key);
    _stmt.bindLong(2, val$uid);
    try {
      PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        // The number of deleted rows is discarded, so removing a key that does not exist completes
        // the same way as a real delete.
        _stmt.executeUpdateDelete();
        PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        _result = kotlin.Unit.INSTANCE;
      } finally {
        PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      // Releasing the statement in the outer finally hands it back even when the transaction
      // fails, so later calls do not find it still held.
      PendingRegisterDaoImpl.getPreparedStmtOfRemove(this.this$0).release(_stmt);
    }
    return _result;
  }
}
