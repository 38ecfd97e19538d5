/*
 * Runs a prepared single-row query against the cache DAO's database and maps the first row, if
 * there is one, to a CacheEntry; an empty result gives null.
 */
package org.veldador.echurch.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;


import java.util.concurrent.Callable;

public final class CacheGetQuery implements Callable<CacheEntry> {
  final RoomSQLiteQuery val$_statement;

  final CacheDaoImpl this$0;

  public CacheGetQuery(CacheDaoImpl cacheDaoImpl,
      RoomSQLiteQuery statement) {
    this.this$0 = cacheDaoImpl;
    this.val$_statement = statement;
  }

  @Override
  public CacheEntry call() throws Exception {
    Cursor cursor;
    CacheEntry _result;
    cursor = androidx.room.util.DBUtil.query(CacheDaoImpl.getDb(this.this$0), this.val$_statement, false, null);
    try {
      // Each lookup throws if the query result lacks that column, so a mismatch between the query
      // and the entity fails before any row is read.
      int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
      int _cursorIndexOfPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
      int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      // Only the first row is read; any further rows are ignored, and a query that matches nothing
      // returns null instead of throwing.
      if (cursor.moveToFirst()) {
        String _tmpKey;
        _tmpKey = cursor.getString(_cursorIndexOfKey);
        String _tmpPayload;
        _tmpPayload = cursor.getString(_cursorIndexOfPayload);
        long _tmpUpdatedAt;
        _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new CacheEntry(_tmpKey,_tmpPayload,_tmpUpdatedAt);
      }
      else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on both success and failure; after release
      // the query object can be reused for another statement, so each instance serves a single
      // call.
      cursor.close();
      val$_statement.release();
    }
  }
}
