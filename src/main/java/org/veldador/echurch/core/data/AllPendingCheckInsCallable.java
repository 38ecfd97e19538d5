/*
 * Runs a prepared pending-check-in query on the DAO's database and maps each row to a
 * PendingCheckIn holding its session UUID and queue time. PendingCheckInDaoImpl.all() builds this
 * callable with a one-shot statement and hands it to Room's coroutine executor, which calls call()
 * once.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllPendingCheckInsCallable implements Callable<List<PendingCheckIn>> {
  final PendingCheckInDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  public AllPendingCheckInsCallable(PendingCheckInDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<PendingCheckIn> call() throws Exception {
    // The false argument turns off copying the cursor, and the null argument means no cancellation
    // signal is passed to this query.
    Cursor _cursor = androidx.room.util.DBUtil.query(dao.db, statement, false, null);
    try {
      // Columns are found by name, so a schema without either column throws here instead of
      // reading the wrong slot.
      int _cursorIndexOfSessionUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      int _cursorIndexOfQueuedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queued_at");
      // Sized to the row count; an empty table yields an empty list, never null.
      List<PendingCheckIn> _result = new ArrayList<PendingCheckIn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingCheckIn _item;
        final String _tmpSessionUuid;
        _tmpSessionUuid = _cursor.getString(_cursorIndexOfSessionUuid);
        final long _tmpQueuedAt;
        _tmpQueuedAt = _cursor.getLong(_cursorIndexOfQueuedAt);
        _item = new PendingCheckIn(_tmpSessionUuid,_tmpQueuedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even if mapping throws, and the
      // statement is released after this single run.
      _cursor.close();
      statement.release();
    }
  }
}
