package org.veldador.echurch.core.data;

public final class ClearPendingCheckInStatement extends androidx.room.x_2 {
  final PendingCheckInDaoImpl dao;

  public ClearPendingCheckInStatement(PendingCheckInDaoImpl dao, androidx.room.s_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // No WHERE clause, so every queued check-in is removed.
    return "DELETE FROM pending_checkins";
  }
}
