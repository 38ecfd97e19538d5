/*
 * Deletes every cache entry by running the DAO's shared clear statement inside one database
 * transaction, and returns Unit once the delete has committed.
 */
package org.veldador.echurch.core.data;



import java.util.concurrent.Callable;

public final class CacheClearCallable implements Callable<kotlin.Unit> {
  final CacheDaoImpl this$0;

  public CacheClearCallable(CacheDaoImpl cacheDaoImpl) {
    this.this$0 = cacheDaoImpl;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    androidx.sqlite.db.SupportSQLiteStatement _stmt;
    kotlin.Unit _result;
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to its owner even when beginning or running the transaction throws.
    _stmt = CacheDaoImpl.getClearStatement(this.this$0).acquire();
    try {
      CacheDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        CacheDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        _result = kotlin.Unit.INSTANCE;
      } finally {
        // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
        // back, so no row is removed.
        CacheDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      CacheDaoImpl.getClearStatement(this.this$0).release(_stmt);
    }
    return _result;
  }
}
