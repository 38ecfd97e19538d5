/*
 * Reusable statement that deletes the pending check-in row whose session_uuid equals its single
 * bound argument.
 */
package org.veldador.echurch.core.data;

public final class RemovePendingCheckInStatement extends androidx.room.SharedSQLiteStatement {
  final PendingCheckInDaoImpl dao;

  public RemovePendingCheckInStatement(PendingCheckInDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_checkins WHERE session_uuid = ?";
  }
}
