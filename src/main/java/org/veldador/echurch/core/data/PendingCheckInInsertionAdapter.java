/*
 * Binds a PendingCheckIn to the queue's insert statement, putting the session UUID in the first
 * placeholder and the queue time in the second.
 */
package org.veldador.echurch.core.data;

public final class PendingCheckInInsertionAdapter extends androidx.room.EntityInsertionAdapter {
  final PendingCheckInDaoImpl dao;

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    // The base adapter is untyped here, so this casts and forwards; any other entity type throws
    // ClassCastException.
    bind(statement, (PendingCheckIn)entity);
  }

  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PendingCheckIn entity) {
    statement.bindString(1, entity.getSessionUuid());
    statement.bindLong(2, entity.getQueuedAt());
  }

  public PendingCheckInInsertionAdapter(PendingCheckInDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Placeholder order must match bind indices 1 and 2 above, and OR IGNORE quietly drops a row
    // that breaks a constraint.
    return "INSERT OR IGNORE INTO `pending_checkins` (`session_uuid`,`queued_at`) VALUES (?,?)";
  }
}
