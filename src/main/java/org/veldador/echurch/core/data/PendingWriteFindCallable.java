/*
 * Maps at most one row of a prepared pending_writes query to a PendingWrite, or returns null when
 * the query yields no rows. Column positions are resolved by name before any row is read, and the
 * cursor and pooled statement are released when the call ends, whether it returns or throws.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteFindCallable implements Callable<PendingWrite> {
  final PendingWriteDaoImpl owner;

  final RoomSQLiteQuery statement;

  public PendingWriteFindCallable(PendingWriteDaoImpl owner, RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public PendingWrite call() throws Exception {
    final Cursor cursor = DBUtil.query(PendingWriteDaoImpl.getDb(owner), statement, false, null);
    try {
      // These lookups run before moveToFirst, so a missing column fails even when the result set
      // is empty.
      final int cursorIndexOfItemUuid = CursorUtil.getColumnIndexOrThrow(cursor, "item_uuid");
      final int cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
      final int cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
      final int cursorIndexOfQueuedAt = CursorUtil.getColumnIndexOrThrow(cursor, "queued_at");
      final int cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
      final int cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
      final PendingWrite result;
      // Only the first row is read; any further matching rows are ignored.
      if (cursor.moveToFirst()) {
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
        // last_error is the one nullable column, so it alone is tested before reading.
        if (cursor.isNull(cursorIndexOfLastError)) {
          tmpLastError = null;
        } else {
          tmpLastError = cursor.getString(cursorIndexOfLastError);
        }
        result = new PendingWrite(tmpItemUuid,tmpKind,tmpPayload,tmpQueuedAt,tmpAttempts,tmpLastError);
      } else {
        // Null reaches the caller as the suspending result meaning no row matched.
        result = null;
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
