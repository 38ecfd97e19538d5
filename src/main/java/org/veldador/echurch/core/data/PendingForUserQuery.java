/*
 * Runs a prepared multi-row query on the pending-register DAO's database and maps every row of the
 * result to a PendingRegister, keeping the cursor's order. Column positions are found by name
 * once, before the loop, and each row is read field by field, with a null check on each nullable
 * column. The cursor is closed and the query released in a finally whether or not mapping
 * succeeds. An empty result produces an empty list, never null.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PendingForUserQuery implements Callable<List<PendingRegister>> {
  final RoomSQLiteQuery val$_statement;

  final PendingRegisterDaoImpl this$0;

  public PendingForUserQuery(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomSQLiteQuery statement) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$_statement = statement;
  }

  @Override
  public List<PendingRegister> call() throws Exception {
    Cursor cursor;
    // The false argument asks DBUtil not to copy the cursor, and no cancellation signal is passed
    // here; the caller's CancellationSignal belongs to the execute call that runs this callable.
    cursor = androidx.room.util.DBUtil.query(PendingRegisterDaoImpl.getDb(this.this$0), this.val$_statement, false, null);
    try {
      // Looking up positions by name before the loop means each row costs only indexed reads; a
      // column missing from the result throws here, before any row is mapped.
      int _cursorIndexOfNaturalKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "natural_key");
      int _cursorIndexOfClientUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "client_uuid");
      int _cursorIndexOfOwnerUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner_user_id");
      int _cursorIndexOfChurchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "church_id");
      int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
      int _cursorIndexOfScopeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scope_type");
      int _cursorIndexOfScopeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scope_id");
      int _cursorIndexOfScopeLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scope_label");
      int _cursorIndexOfSessionDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "session_date");
      int _cursorIndexOfMarksJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "marks_json");
      int _cursorIndexOfBaseJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "base_json");
      int _cursorIndexOfCapturedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "captured_at");
      int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reason");
      int _cursorIndexOfAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
      int _cursorIndexOfLastError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
      int _cursorIndexOfConflictsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conflicts_json");
      // The list is sized from the row count up front, so for 12 rows it is created with capacity
      // 12 and never grows.
      List<PendingRegister> _result = new ArrayList<PendingRegister>(cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once; with
      // zero rows the body never runs and the empty list is returned.
      while (cursor.moveToNext()) {
        String _tmpNaturalKey;
        _tmpNaturalKey = cursor.getString(_cursorIndexOfNaturalKey);
        String _tmpClientUuid;
        _tmpClientUuid = cursor.getString(_cursorIndexOfClientUuid);
        int _tmpOwnerUserId;
        // owner_user_id is read as a plain int with no null check, since the entity holds it as a
        // primitive.
        _tmpOwnerUserId = (int) cursor.getInt(_cursorIndexOfOwnerUserId);
        Integer _tmpChurchId;
        // church_id, session_id and scope_id are checked with isNull, because getInt returns 0 for
        // SQL NULL and a real 0 would then look the same as a missing value.
        if (cursor.isNull(_cursorIndexOfChurchId)) {
          _tmpChurchId = null;
        }
        else {
          _tmpChurchId = (int) cursor.getInt(_cursorIndexOfChurchId);
        }
        Integer _tmpSessionId;
        if (cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        }
        else {
          _tmpSessionId = (int) cursor.getInt(_cursorIndexOfSessionId);
        }
        String _tmpScopeType;
        // scope_type, session_date, marks_json, base_json and state are read directly, matching
        // the non-null String fields the constructor takes for them.
        _tmpScopeType = cursor.getString(_cursorIndexOfScopeType);
        Integer _tmpScopeId;
        if (cursor.isNull(_cursorIndexOfScopeId)) {
          _tmpScopeId = null;
        }
        else {
          _tmpScopeId = (int) cursor.getInt(_cursorIndexOfScopeId);
        }
        String _tmpScopeLabel;
        // scope_label, reason, last_error and conflicts_json are nullable text and stay null when
        // the column is NULL.
        if (cursor.isNull(_cursorIndexOfScopeLabel)) {
          _tmpScopeLabel = null;
        }
        else {
          _tmpScopeLabel = cursor.getString(_cursorIndexOfScopeLabel);
        }
        String _tmpSessionDate;
        _tmpSessionDate = cursor.getString(_cursorIndexOfSessionDate);
        String _tmpMarksJson;
        _tmpMarksJson = cursor.getString(_cursorIndexOfMarksJson);
        String _tmpBaseJson;
        _tmpBaseJson = cursor.getString(_cursorIndexOfBaseJson);
        long _tmpCapturedAt;
        // captured_at is read as a long; forUser orders rows by this column ascending, so the
        // oldest capture comes first in the list.
        _tmpCapturedAt = cursor.getLong(_cursorIndexOfCapturedAt);
        String _tmpState;
        _tmpState = cursor.getString(_cursorIndexOfState);
        String _tmpReason;
        if (cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        }
        else {
          _tmpReason = cursor.getString(_cursorIndexOfReason);
        }
        int _tmpAttempts;
        // attempts is taken as stored, counting one increment for each result recorded by the
        // mark-result update.
        _tmpAttempts = cursor.getInt(_cursorIndexOfAttempts);
        String _tmpLastError;
        if (cursor.isNull(_cursorIndexOfLastError)) {
          _tmpLastError = null;
        }
        else {
          _tmpLastError = cursor.getString(_cursorIndexOfLastError);
        }
        String _tmpConflictsJson;
        if (cursor.isNull(_cursorIndexOfConflictsJson)) {
          _tmpConflictsJson = null;
        }
        else {
          _tmpConflictsJson = cursor.getString(_cursorIndexOfConflictsJson);
        }
        // Each row gets its own entity, built from arguments in the entity's declared field order,
        // and the list keeps the rows in cursor order.
        _result.add(new PendingRegister(_tmpNaturalKey,_tmpClientUuid,_tmpOwnerUserId,_tmpChurchId,_tmpSessionId,_tmpScopeType,_tmpScopeId,_tmpScopeLabel,_tmpSessionDate,_tmpMarksJson,_tmpBaseJson,_tmpCapturedAt,_tmpState,_tmpReason,_tmpAttempts,_tmpLastError,_tmpConflictsJson));
      }
      return _result;
    } finally {
      // Cleanup runs even when a row fails to map; the released query can be reused elsewhere, so
      // this instance serves a single call.
      cursor.close();
      val$_statement.release();
    }
  }
}
