/*
 * Reusable statement shared through the DAO that deletes every row of pending_checkins; it takes
 * no arguments and ClearPendingCheckInCallable runs it.
 */
package org.veldador.echurch.core.data;

public final class ClearPendingCheckInStatement extends androidx.room.SharedSQLiteStatement {
  final PendingCheckInDaoImpl dao;

  public ClearPendingCheckInStatement(PendingCheckInDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pending_checkins";
  }
}
