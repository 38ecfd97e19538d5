/*
 * Supplies the shared SQL that deletes pending rows matching both a natural key and a client uuid,
 * so a row whose uuid has changed is left in place.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingRemoveIfUnchangedStatement extends SharedSQLiteStatement {
  final PendingRegisterDaoImpl this$0;

  public PendingRemoveIfUnchangedStatement(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_registers WHERE natural_key = ? AND client_uuid = ?";
  }
}
