package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingMarkResultStatement extends SharedSQLiteStatement {
  final PendingRegisterDaoImpl this$0;

  public PendingMarkResultStatement(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    // attempts is incremented inside SQL. The client_uuid match skips a row that was replaced
    // since it was sent.
    return "UPDATE pending_registers SET state = ?, reason = ?, attempts = attempts + 1, last_error = ? WHERE natural_key = ? AND client_uuid = ?";
  }
}
