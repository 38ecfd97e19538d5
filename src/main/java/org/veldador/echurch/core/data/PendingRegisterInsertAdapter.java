package org.veldador.echurch.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import R3.e_2;

/**
 * Writes a PendingRegister with insert-or-replace and is used for upserts.
 */
public final class PendingRegisterInsertAdapter extends EntityInsertionAdapter<PendingRegister> {
  final PendingRegisterDaoImpl this$0;

  public PendingRegisterInsertAdapter(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = pendingRegisterDaoImpl;
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes and replaces a row that clashes on a unique key. Attempts, state and
    // last_error then take the values carried by the object, not the stored ones.
    return "INSERT OR REPLACE INTO `pending_registers` (`natural_key`,`client_uuid`,`owner_user_id`,`church_id`,`session_id`,`scope_type`,`scope_id`,`scope_label`,`session_date`,`marks_json`,`base_json`,`captured_at`,`state`,`reason`,`attempts`,`last_error`,`conflicts_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(e_2 statement, PendingRegister pendingRegister) {
    // Positions follow the column list above, from 1 natural_key to 17 conflicts_json. In the
    // numeric binds the position is the second argument.
    statement.t(1, pendingRegister.getNaturalKey());
    statement.t(2, pendingRegister.getClientUuid());
    statement.I(pendingRegister.getOwnerUserId(), 3);
    // Null optional fields go in as SQL NULL so they read back as null.
    if (pendingRegister.getChurchId() == null) {
      statement.D(4);
    }
    else {
      statement.I((int) pendingRegister.getChurchId(), 4);
    }

    if (pendingRegister.getSessionId() == null) {
      statement.D(5);
    }
    else {
      statement.I((int) pendingRegister.getSessionId(), 5);
    }

    statement.t(6, pendingRegister.getScopeType());
    if (pendingRegister.getScopeId() == null) {
      statement.D(7);
    }
    else {
      statement.I((int) pendingRegister.getScopeId(), 7);
    }

    if (pendingRegister.getScopeLabel() == null) {
      statement.D(8);
    }
    else {
      statement.t(8, pendingRegister.getScopeLabel());
    }

    statement.t(9, pendingRegister.getSessionDate());
    statement.t(10, pendingRegister.getMarksJson());
    statement.t(11, pendingRegister.getBaseJson());
    // captured_at is a long and goes through the same numeric bind as the int columns.
    statement.I(pendingRegister.getCapturedAt(), 12);
    statement.t(13, pendingRegister.getState());
    if (pendingRegister.getReason() == null) {
      statement.D(14);
    }
    else {
      statement.t(14, pendingRegister.getReason());
    }

    statement.I(pendingRegister.getAttempts(), 15);
    if (pendingRegister.getLastError() == null) {
      statement.D(16);
    }
    else {
      statement.t(16, pendingRegister.getLastError());
    }

    if (pendingRegister.getConflictsJson() == null) {
      statement.D(17);
    }
    else {
      statement.t(17, pendingRegister.getConflictsJson());
    }
  }
}
