/*
 * Implements CacheDao's suspending calls on a Room database. Writes run through CoroutinesRoom
 * with the transaction flag set, using an insertion adapter and a shared clear statement built
 * once in the constructor. get binds the key into a pooled query and runs it as a cancellable
 * read.
 */
package org.veldador.echurch.core.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CacheDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Both helpers are created once per DAO and reused for every upsert and clear call on this
    // instance.
    this.__insertionAdapterOfCacheEntry = new CacheEntryInsertAdapter(this, __db);
    this.__preparedStmtOfClear = new CacheClearStatement(this, __db);
  }

  // Accessors used by the statement and callable classes.
  public static RoomDatabase getDb(CacheDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter<CacheEntry> getInsertionAdapter(CacheDaoImpl dao) {
    return dao.__insertionAdapterOfCacheEntry;
  }

  public static SharedSQLiteStatement getClearStatement(CacheDaoImpl dao) {
    return dao.__preparedStmtOfClear;
  }

  @Override
  public Object upsert(final CacheEntry entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CacheEntryUpsertCallable(this, entry), $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CacheClearCallable(this), $completion);
  }

  @Override
  public Object get(final String key, final Continuation<? super CacheEntry> $completion) {
    // The column name is quoted with backticks so SQLite reads it as an identifier rather than a
    // keyword.
    final String _sql = "SELECT * FROM cache_entries WHERE `key` = ?";
    // Acquires a pooled query with one bind slot, which the next line fills with the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // A fresh signal per call lets Room cancel the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CacheGetQuery(this, _statement), $completion);
  }

  // An empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
