/*
 * Records one failed attempt for a queued write: it borrows the shared update statement, binds the
 * message and uuid, runs the update in a transaction and hands the statement back afterwards.
 */
package org.veldador.echurch.core.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteMarkFailedCallable implements Callable<Unit> {
  final PendingWriteDaoImpl owner;

  final String errorMessage;

  final String uuid;

  public PendingWriteMarkFailedCallable(PendingWriteDaoImpl owner, String errorMessage,
      String uuid) {
    this.owner = owner;
    this.errorMessage = errorMessage;
    this.uuid = uuid;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = PendingWriteDaoImpl.getMarkFailedStatement(owner).acquire();
    int _argIndex = 1;
    // A null message is stored as SQL NULL, clearing any earlier last_error.
    if (errorMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorMessage);
    }
    // Slot 2 is the WHERE item_uuid value; a uuid with no row updates nothing and raises no error.
    _argIndex = 2;
    _stmt.bindString(_argIndex, uuid);
    try {
      PendingWriteDaoImpl.getDb(owner).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        PendingWriteDaoImpl.getDb(owner).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        PendingWriteDaoImpl.getDb(owner).endTransaction();
      }
    } finally {
      // Runs even if the update or the transaction fails, so a failed update still hands the
      // statement back.
      PendingWriteDaoImpl.getMarkFailedStatement(owner).release(_stmt);
    }
  }
}
