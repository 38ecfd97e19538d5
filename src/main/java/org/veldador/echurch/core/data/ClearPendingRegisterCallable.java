/*
 * Deletes all staged registers in one transaction. The prepared clear statement and the database
 * both come from PendingRegisterDaoImpl's static accessors.
 */
package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class ClearPendingRegisterCallable implements Callable<kotlin.Unit> {
  final PendingRegisterDaoImpl dao;

  public ClearPendingRegisterCallable(PendingRegisterDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = PendingRegisterDaoImpl.getPreparedStmtOfClear(dao).acquire();
    try {
      PendingRegisterDaoImpl.getDb(dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Commits the delete; if this line is skipped because the delete threw, endTransaction
        // rolls it back.
        PendingRegisterDaoImpl.getDb(dao).setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        PendingRegisterDaoImpl.getDb(dao).endTransaction();
      }
    } finally {
      // Returns the statement to the DAO whether or not the transaction succeeded.
      PendingRegisterDaoImpl.getPreparedStmtOfClear(dao).release(_stmt);
    }
  }
}
