/*
 * Supplies the SQL for deleting one queued write by item_uuid; remove calls borrow the compiled
 * statement in turn through acquire and release.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteRemoveStatement extends SharedSQLiteStatement {
  final PendingWriteDaoImpl owner;

  public PendingWriteRemoveStatement(PendingWriteDaoImpl owner, RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_writes WHERE item_uuid = ?";
  }
}
