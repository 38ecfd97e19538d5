/*
 * Maps every row of a pending-register query into a PendingRegister with seventeen fields. Column
 * positions are looked up by name once, before the loop, and then read row by row. Nullable
 * columns are checked with isNull, so SQL NULL becomes a Java null instead of a default number or
 * string. Unlike the check-in callables, call() leaves its statement acquired, so the same query
 * can run more than once; the statement is released only in finalize.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ForUserCallable implements Callable<List<PendingRegister>> {
  final PendingRegisterDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  public ForUserCallable(PendingRegisterDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<PendingRegister> call() throws Exception {
    // The database comes through PendingRegisterDaoImpl's static accessor; false turns off cursor
    // copying and null passes no cancellation signal.
    Cursor _cursor = androidx.room.util.DBUtil.query(PendingRegisterDaoImpl.getDb(dao), statement, false, null);
    try {
      // Each lookup throws if its column is absent, so a schema mismatch fails before any row is
      // read rather than mixing up fields.
      int _cursorIndexOfNaturalKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "natural_key");
      int _cursorIndexOfClientUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
      int _cursorIndexOfOwnerUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "owner_user_id");
      int _cursorIndexOfChurchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "church_id");
      int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      int _cursorIndexOfScopeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scope_type");
      int _cursorIndexOfScopeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scope_id");
      int _cursorIndexOfScopeLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scope_label");
      int _cursorIndexOfSessionDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "session_date");
      int _cursorIndexOfMarksJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marks_json");
      int _cursorIndexOfBaseJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "base_json");
      int _cursorIndexOfCapturedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "captured_at");
      int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      int _cursorIndexOfAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      int _cursorIndexOfLastError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_error");
      int _cursorIndexOfConflictsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conflicts_json");
      // Pre-sized to the row count; no matching rows gives an empty list, not null.
      List<PendingRegister> _result = new ArrayList<PendingRegister>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingRegister _item;
        final String _tmpNaturalKey;
        _tmpNaturalKey = _cursor.getString(_cursorIndexOfNaturalKey);
        final String _tmpClientUuid;
        _tmpClientUuid = _cursor.getString(_cursorIndexOfClientUuid);
        final int _tmpOwnerUserId;
        // owner_user_id is read without a null check, unlike church_id just below, so the code
        // treats it as always present.
        _tmpOwnerUserId = _cursor.getInt(_cursorIndexOfOwnerUserId);
        final Integer _tmpChurchId;
        // church_id, session_id and scope_id are nullable integers. The isNull test keeps a stored
        // NULL apart from a stored 0, which getInt alone could not tell apart.
        if (_cursor.isNull(_cursorIndexOfChurchId)) {
          _tmpChurchId = null;
        } else {
          _tmpChurchId = _cursor.getInt(_cursorIndexOfChurchId);
        }
        final Integer _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        }
        final String _tmpScopeType;
        _tmpScopeType = _cursor.getString(_cursorIndexOfScopeType);
        final Integer _tmpScopeId;
        if (_cursor.isNull(_cursorIndexOfScopeId)) {
          _tmpScopeId = null;
        } else {
          _tmpScopeId = _cursor.getInt(_cursorIndexOfScopeId);
        }
        final String _tmpScopeLabel;
        // scope_label, reason, last_error and conflicts_json are the nullable text columns, each
        // guarded the same way.
        if (_cursor.isNull(_cursorIndexOfScopeLabel)) {
          _tmpScopeLabel = null;
        } else {
          _tmpScopeLabel = _cursor.getString(_cursorIndexOfScopeLabel);
        }
        final String _tmpSessionDate;
        _tmpSessionDate = _cursor.getString(_cursorIndexOfSessionDate);
        final String _tmpMarksJson;
        _tmpMarksJson = _cursor.getString(_cursorIndexOfMarksJson);
        final String _tmpBaseJson;
        _tmpBaseJson = _cursor.getString(_cursorIndexOfBaseJson);
        final long _tmpCapturedAt;
        // captured_at is read as a long, so it keeps values beyond int range.
        _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final String _tmpLastError;
        if (_cursor.isNull(_cursorIndexOfLastError)) {
          _tmpLastError = null;
        } else {
          _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
        }
        final String _tmpConflictsJson;
        if (_cursor.isNull(_cursorIndexOfConflictsJson)) {
          _tmpConflictsJson = null;
        } else {
          _tmpConflictsJson = _cursor.getString(_cursorIndexOfConflictsJson);
        }
        // The argument order must match PendingRegister's parameter order. Swapping two String
        // columns, such as marks_json and base_json, would still compile but would store each in
        // the other's field.
        _item = new PendingRegister(_tmpNaturalKey,_tmpClientUuid,_tmpOwnerUserId,_tmpChurchId,_tmpSessionId,_tmpScopeType,_tmpScopeId,_tmpScopeLabel,_tmpSessionDate,_tmpMarksJson,_tmpBaseJson,_tmpCapturedAt,_tmpState,_tmpReason,_tmpAttempts,_tmpLastError,_tmpConflictsJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed per call; the statement stays acquired so call() can run the
      // query again.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Releases the query statement when the object is finalized, which is the only place this
    // callable lets it go.
    statement.release();
  }
}
