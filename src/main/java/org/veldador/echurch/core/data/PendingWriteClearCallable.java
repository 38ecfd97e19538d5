/*
 * Deletes every pending_writes row: it borrows the DAO's shared clear statement, runs it inside a
 * transaction and hands the statement back afterwards.
 */
package org.veldador.echurch.core.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteClearCallable implements Callable<Unit> {
  final PendingWriteDaoImpl owner;

  public PendingWriteClearCallable(PendingWriteDaoImpl owner) {
    this.owner = owner;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = PendingWriteDaoImpl.getClearStatement(owner).acquire();
    try {
      PendingWriteDaoImpl.getDb(owner).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction rolls the delete back.
        PendingWriteDaoImpl.getDb(owner).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        PendingWriteDaoImpl.getDb(owner).endTransaction();
      }
    } finally {
      // Sits outside the transaction block so the statement is returned even when beginning the
      // transaction throws.
      PendingWriteDaoImpl.getClearStatement(owner).release(_stmt);
    }
  }
}
