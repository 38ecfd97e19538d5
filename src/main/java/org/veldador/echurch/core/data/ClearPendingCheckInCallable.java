/*
 * Empties the pending check-in table inside one transaction, borrowing the DAO's shared DELETE
 * statement and giving it back afterwards.
 */
package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class ClearPendingCheckInCallable implements Callable<kotlin.Unit> {
  final PendingCheckInDaoImpl dao;

  public ClearPendingCheckInCallable(PendingCheckInDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.clearStatement.acquire();
    try {
      dao.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction rolls the delete back.
        dao.db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        dao.db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement returns to the DAO even if the
      // transaction never starts.
      dao.clearStatement.release(_stmt);
    }
  }
}
