/*
 * Defines the SQL behind the DAO's shared clear statement; Room lends out the compiled statement
 * through acquire and takes it back through release.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteClearStatement extends SharedSQLiteStatement {
  final PendingWriteDaoImpl owner;

  public PendingWriteClearStatement(PendingWriteDaoImpl owner, RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_writes";
  }
}
