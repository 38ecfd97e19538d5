/*
 * Supplies the shared SQL that deletes pending rows by natural key and owner user id, so rows with
 * the same key but a different owner are left alone.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingRemoveStatement extends SharedSQLiteStatement {
  final PendingRegisterDaoImpl this$0;

  public PendingRemoveStatement(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_registers WHERE natural_key = ? AND owner_user_id = ?";
  }
}
