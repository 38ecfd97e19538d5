/*
 * Deletes the queued check-in whose session UUID matches, inside a transaction, using the DAO's
 * shared DELETE statement.
 */
package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class RemovePendingCheckInCallable implements Callable<kotlin.Unit> {
  final PendingCheckInDaoImpl dao;

  final String uuid;

  public RemovePendingCheckInCallable(PendingCheckInDaoImpl dao, String uuid) {
    this.dao = dao;
    this.uuid = uuid;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.removeStatement.acquire();
    int _argIndex = 1;
    // Index 1 is the statement's only placeholder, and it holds the session UUID to match.
    _stmt.bindString(_argIndex, uuid);
    try {
      dao.db.beginTransaction();
      try {
        // If no row matches, the delete removes nothing and reports no error, since the count it
        // returns is ignored.
        _stmt.executeUpdateDelete();
        dao.db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        dao.db.endTransaction();
      }
    } finally {
      // The statement goes back to the DAO even if the transaction fails.
      dao.removeStatement.release(_stmt);
    }
  }
}
