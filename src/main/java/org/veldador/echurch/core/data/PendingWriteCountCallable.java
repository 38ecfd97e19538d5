/*
 * Reads one integer from the first column of the first row of a prepared query; the DAO uses it
 * for the pending_writes row count.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteCountCallable implements Callable<Integer> {
  final PendingWriteDaoImpl owner;

  final RoomSQLiteQuery statement;

  public PendingWriteCountCallable(PendingWriteDaoImpl owner, RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public Integer call() throws Exception {
    final Cursor cursor = DBUtil.query(PendingWriteDaoImpl.getDb(owner), statement, false, null);
    try {
      final Integer result;
      // COUNT(*) yields one row even for an empty table, giving 0; the else branch also gives 0
      // for a cursor with no rows at all.
      if (cursor.moveToFirst()) {
        final int tmp;
        tmp = cursor.getInt(0);
        result = tmp;
      } else {
        result = 0;
      }
      return result;
    } finally {
      // Cursor and pooled statement are released whether the read succeeds or throws.
      cursor.close();
      statement.release();
    }
  }
}
