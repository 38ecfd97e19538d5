package org.veldador.echurch.core.data;


import java.util.concurrent.Callable;

public final class PendingMarkResultCallable implements Callable<Integer> {
  final String val$error;

  final String val$key;

  final String val$reason;

  final String val$state;

  final String val$uuid;

  final PendingRegisterDaoImpl this$0;

  /**
   * Constructor order is state, reason, error, key, uuid. markResult passes key and uuid first, so
   * swapping them here would bind the wrong columns.
   */
  public PendingMarkResultCallable(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      String state,
      String reason,
      String error,
      String key,
      String uuid) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$state = state;
    this.val$reason = reason;
    this.val$error = error;
    this.val$key = key;
    this.val$uuid = uuid;
  }

  @Override
  public Integer call() throws Exception {
    Integer _result;
    androidx.sqlite.db.SupportSQLiteStatement _stmt;
    _stmt = PendingRegisterDaoImpl.getPreparedStmtOfMarkResult(this.this$0).acquire();
    // Positions 1 to 5 are state, reason, last_error, natural_key and client_uuid, as in the
    // UPDATE text.
    _stmt.bindString(1, val$state);
    // A null reason or error is stored as SQL NULL, which clears any earlier value.
    if (val$reason == null) {
      _stmt.bindNull(2);
    }
    else {
      _stmt.bindString(2, val$reason);
    }

    if (val$error == null) {
      _stmt.bindNull(3);
    }
    else {
      _stmt.bindString(3, val$error);
    }

    _stmt.bindString(4, val$key);
    _stmt.bindString(5, val$uuid);
    try {
      PendingRegisterDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        // This Integer is returned to the caller of markResult.
        _result = _stmt.executeUpdateDelete();
        PendingRegisterDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      } finally {
        PendingRegisterDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      PendingRegisterDaoImpl.getPreparedStmtOfMarkResult(this.this$0).release(_stmt);
    }
    return _result;
  }
}
