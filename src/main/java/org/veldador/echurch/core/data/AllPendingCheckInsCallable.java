package org.veldador.echurch.core.data;

import android.database.Cursor;

import b5.C5_2;
import b5.D5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllPendingCheckInsCallable implements Callable<List<PendingCheckIn>> {
  final PendingCheckInDaoImpl dao;

  final androidx.room.v_2 statement;

  public AllPendingCheckInsCallable(PendingCheckInDaoImpl dao, androidx.room.v_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<PendingCheckIn> call() throws Exception {
    Cursor _cursor = D5_2.b(dao.db, statement);
    try {
      // Columns are found by name, so the mapping holds whatever column order SELECT * returns.
      int _cursorIndexOfSessionUuid = C5_2.a(_cursor, "session_uuid");
      int _cursorIndexOfQueuedAt = C5_2.a(_cursor, "queued_at");
      // Sized from the row count. An empty table gives an empty list, never null.
      List<PendingCheckIn> _result = new ArrayList<PendingCheckIn>(_cursor.getCount());
      // Rows arrive in the query's order, oldest queued_at first.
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
      // The cleanup runs on every exit path, so a mapping failure still closes the cursor.
      _cursor.close();
      statement.p();
    }
  }
}
