/*
 * Runs a prepared count query on the pending-register DAO's database and returns the single number
 * it produces as an Integer.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;


import java.util.concurrent.Callable;

public final class PendingCountQuery implements Callable<Integer> {
  final RoomSQLiteQuery val$_statement;

  final PendingRegisterDaoImpl this$0;

  public PendingCountQuery(PendingRegisterDaoImpl pendingRegisterDaoImpl,
      RoomSQLiteQuery statement) {
    this.this$0 = pendingRegisterDaoImpl;
    this.val$_statement = statement;
  }

  @Override
  public Integer call() throws Exception {
    Cursor cursor;
    Integer _result;
    cursor = androidx.room.util.DBUtil.query(PendingRegisterDaoImpl.getDb(this.this$0), this.val$_statement, false, null);
    try {
      // The count is read from column 0 of the first row, so the query this callable receives must
      // put its aggregate in the first column.
      if (cursor.moveToFirst()) {
        _result = (int) cursor.getInt(0);
      }
      else {
        // A result with no row at all falls back to 0 rather than null.
        _result = (int) 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws; after release the
      // query can be reused elsewhere, so each instance serves a single call.
      cursor.close();
      val$_statement.release();
    }
  }
}
