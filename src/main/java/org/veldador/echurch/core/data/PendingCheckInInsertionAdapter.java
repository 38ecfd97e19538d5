package org.veldador.echurch.core.data;

public final class PendingCheckInInsertionAdapter extends androidx.room.j_2 {
  final PendingCheckInDaoImpl dao;

  @Override
  public void bind(R3.e_2 statement, Object entity) {
    bind(statement, (PendingCheckIn)entity);
  }

  public void bind(R3.e_2 statement, PendingCheckIn entity) {
    statement.t(1, entity.getSessionUuid());
    statement.I(entity.getQueuedAt(), 2);
  }

  public PendingCheckInInsertionAdapter(PendingCheckInDaoImpl dao, androidx.room.s_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR IGNORE turns a conflicting insert into a no-op instead of an error.
    return "INSERT OR IGNORE INTO `pending_checkins` (`session_uuid`,`queued_at`) VALUES (?,?)";
  }
}
