/*
 * Writes one PendingRegister into pending_registers by binding all seventeen of its fields to a
 * single insert statement that replaces any row it collides with. Nullable fields are bound as SQL
 * NULL when empty, and every other field is bound directly.
 */
package org.veldador.echurch.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;


public final class PendingRegisterInsertAdapter extends EntityInsertionAdapter<PendingRegister> {
  final PendingRegisterDaoImpl this$0;

  public PendingRegisterInsertAdapter(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    // OR REPLACE turns a clash on a primary or unique key into a replacement of the old row, which
    // is what makes the DAO's upsert overwrite instead of fail.
    return "INSERT OR REPLACE INTO `pending_registers` (`natural_key`,`client_uuid`,`owner_user_id`,`church_id`,`session_id`,`scope_type`,`scope_id`,`scope_label`,`session_date`,`marks_json`,`base_json`,`captured_at`,`state`,`reason`,`attempts`,`last_error`,`conflicts_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PendingRegister pendingRegister) {
    // Placeholder numbers are 1-based and must follow the column list in createQuery exactly;
    // moving one column means renumbering every bind after it.
    statement.bindString(1, pendingRegister.getNaturalKey());
    statement.bindString(2, pendingRegister.getClientUuid());
    statement.bindLong(3, pendingRegister.getOwnerUserId());
    // Nullable Integer fields are checked first, because unboxing a null Integer for bindLong
    // would throw a NullPointerException.
    if (pendingRegister.getChurchId() == null) {
      statement.bindNull(4);
    }
    else {
      // The cast unboxes the Integer to int, which is then widened to long for bindLong, so an id
      // of 42 is bound as 42L.
      statement.bindLong(4, (int) pendingRegister.getChurchId());
    }

    if (pendingRegister.getSessionId() == null) {
      statement.bindNull(5);
    }
    else {
      statement.bindLong(5, (int) pendingRegister.getSessionId());
    }

    // scope_type, session_date, marks_json, base_json and state are bound with no null check, so
    // these fields must hold a value when a row is written.
    statement.bindString(6, pendingRegister.getScopeType());
    if (pendingRegister.getScopeId() == null) {
      statement.bindNull(7);
    }
    else {
      statement.bindLong(7, (int) pendingRegister.getScopeId());
    }

    if (pendingRegister.getScopeLabel() == null) {
      statement.bindNull(8);
    }
    else {
      statement.bindString(8, pendingRegister.getScopeLabel());
    }

    statement.bindString(9, pendingRegister.getSessionDate());
    statement.bindString(10, pendingRegister.getMarksJson());
    statement.bindString(11, pendingRegister.getBaseJson());
    // captured_at is bound as a long with no narrowing.
    statement.bindLong(12, pendingRegister.getCapturedAt());
    statement.bindString(13, pendingRegister.getState());
    if (pendingRegister.getReason() == null) {
      statement.bindNull(14);
    }
    else {
      statement.bindString(14, pendingRegister.getReason());
    }

    // attempts is bound as given; later increments come from the mark-result update, not from this
    // adapter.
    statement.bindLong(15, pendingRegister.getAttempts());
    if (pendingRegister.getLastError() == null) {
      statement.bindNull(16);
    }
    else {
      statement.bindString(16, pendingRegister.getLastError());
    }

    // conflicts_json is stored as NULL when absent, so the query callables read it back as null
    // instead of as an empty string.
    if (pendingRegister.getConflictsJson() == null) {
      statement.bindNull(17);
    }
    else {
      statement.bindString(17, pendingRegister.getConflictsJson());
    }
  }
}
