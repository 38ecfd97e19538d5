/*
 * Deletes the queued write with a given uuid by borrowing the shared delete statement, binding the
 * uuid to its only slot and running it in a transaction; a uuid with no row deletes nothing.
 */
package org.veldador.echurch.core.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteRemoveCallable implements Callable<Unit> {
  final PendingWriteDaoImpl owner;

  final String uuid;

  public PendingWriteRemoveCallable(PendingWriteDaoImpl owner, String uuid) {
    this.owner = owner;
    this.uuid = uuid;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = PendingWriteDaoImpl.getRemoveStatement(owner).acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      PendingWriteDaoImpl.getDb(owner).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Skipped when executeUpdateDelete throws, so endTransaction then rolls back.
        PendingWriteDaoImpl.getDb(owner).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        PendingWriteDaoImpl.getDb(owner).endTransaction();
      }
    } finally {
      // Returned in the outer finally so the statement goes back even when the transaction cannot
      // be started.
      PendingWriteDaoImpl.getRemoveStatement(owner).release(_stmt);
    }
  }
}
