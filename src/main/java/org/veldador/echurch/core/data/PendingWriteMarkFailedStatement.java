/*
 * Holds the SQL for recording a failure: attempts goes up by one and last_error is overwritten, so
 * a row with attempts 2 becomes 3 with the new message, or NULL if none was given.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteMarkFailedStatement extends SharedSQLiteStatement {
  final PendingWriteDaoImpl owner;

  public PendingWriteMarkFailedStatement(PendingWriteDaoImpl owner, RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "UPDATE pending_writes SET attempts = attempts + 1, last_error = ? WHERE item_uuid = ?";
  }
}
