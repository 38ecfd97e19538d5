/*
 * Supplies the shared, reusable SQL that deletes every row of pending_registers, with no filter by
 * owner, key or state.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingClearStatement extends SharedSQLiteStatement {
  final PendingRegisterDaoImpl this$0;

  public PendingClearStatement(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_registers";
  }
}
