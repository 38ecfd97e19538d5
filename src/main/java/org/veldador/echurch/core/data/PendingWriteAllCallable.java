/*
 * Runs a prepared pending_writes query and turns every cursor row into a PendingWrite, keeping the
 * order the query returns. Column positions are looked up by name once before the loop, so the
 * SELECT's column order does not matter. The cursor and the pooled statement are both released
 * when the call ends, whether it returns or throws.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteAllCallable implements Callable<List<PendingWrite>> {
  final PendingWriteDaoImpl owner;

  final RoomSQLiteQuery statement;

  public PendingWriteAllCallable(PendingWriteDaoImpl owner, RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public List<PendingWrite> call() throws Exception {
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor cursor = DBUtil.query(PendingWriteDaoImpl.getDb(owner), statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if any of these six columns is absent, instead of
      // reading a wrong index later.
      final int cursorIndexOfItemUuid = CursorUtil.getColumnIndexOrThrow(cursor, "item_uuid");
      final int cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
      final int cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
      final int cursorIndexOfQueuedAt = CursorUtil.getColumnIndexOrThrow(cursor, "queued_at");
      final int cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
      final int cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
      // Sizes the list to the row count; a query that matches nothing returns an empty list rather
      // than null.
      final List<PendingWrite> result = new ArrayList<PendingWrite>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PendingWrite _item;
        final String tmpItemUuid;
        tmpItemUuid = cursor.getString(cursorIndexOfItemUuid);
        final String tmpKind;
        tmpKind = cursor.getString(cursorIndexOfKind);
        final String tmpPayload;
        tmpPayload = cursor.getString(cursorIndexOfPayload);
        final long tmpQueuedAt;
        tmpQueuedAt = cursor.getLong(cursorIndexOfQueuedAt);
        final int tmpAttempts;
        tmpAttempts = cursor.getInt(cursorIndexOfAttempts);
        final String tmpLastError;
        // last_error is the one column tested for NULL; the others are read as they come.
        if (cursor.isNull(cursorIndexOfLastError)) {
          tmpLastError = null;
        } else {
          tmpLastError = cursor.getString(cursorIndexOfLastError);
        }
        _item = new PendingWrite(tmpItemUuid,tmpKind,tmpPayload,tmpQueuedAt,tmpAttempts,tmpLastError);
        result.add(_item);
      }
      return result;
    } finally {
      // Runs even after an exception; once released, the statement is back in Room's pool, so each
      // call needs a freshly acquired query.
      cursor.close();
      statement.release();
    }
  }
}
