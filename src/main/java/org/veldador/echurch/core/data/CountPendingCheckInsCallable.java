/*
 * Runs a one-row COUNT query on the DAO's database and returns the first column as an Integer.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;


import java.util.concurrent.Callable;

public final class CountPendingCheckInsCallable implements Callable<Integer> {
  final PendingCheckInDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  public CountPendingCheckInsCallable(PendingCheckInDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() throws Exception {
    Cursor _cursor = androidx.room.util.DBUtil.query(dao.db, statement, false, null);
    try {
      final Integer _result;
      // A COUNT query returns one row, but if the cursor is empty anyway the result falls back to
      // 0 rather than null.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after one run, so each CountPendingCheckInsCallable serves a
      // single call.
      statement.release();
    }
  }
}
