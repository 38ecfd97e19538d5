/*
 * Implements PendingWriteDao on Room. The constructor builds one insertion adapter and three
 * shared write statements per DAO. Writes (enqueue, remove, markFailed, clear) hand a callable to
 * CoroutinesRoom with the transaction flag set and bind their arguments inside that callable.
 * Reads (all, find, forKind, count) bind arguments into a pooled RoomSQLiteQuery here and run it
 * as a cancellable read whose callable releases the query. Static accessors let those helper
 * classes reach the private fields.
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
public final class PendingWriteDaoImpl implements PendingWriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingWrite> __insertionAdapterOfPendingWrite;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfMarkFailed;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Each helper keeps a back-reference to this DAO and to the database, and is reused for every
  // call on this instance.
  public PendingWriteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingWrite = new PendingWriteInsertAdapter(this, __db);
    this.__preparedStmtOfRemove = new PendingWriteRemoveStatement(this, __db);
    this.__preparedStmtOfMarkFailed = new PendingWriteMarkFailedStatement(this, __db);
    this.__preparedStmtOfClear = new PendingWriteClearStatement(this, __db);
  }

  // Accessors used by the statement and callable classes.
  public static RoomDatabase getDb(PendingWriteDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter<PendingWrite> getInsertionAdapter(PendingWriteDaoImpl dao) {
    return dao.__insertionAdapterOfPendingWrite;
  }

  public static SharedSQLiteStatement getClearStatement(PendingWriteDaoImpl dao) {
    return dao.__preparedStmtOfClear;
  }

  public static SharedSQLiteStatement getMarkFailedStatement(PendingWriteDaoImpl dao) {
    return dao.__preparedStmtOfMarkFailed;
  }

  public static SharedSQLiteStatement getRemoveStatement(PendingWriteDaoImpl dao) {
    return dao.__preparedStmtOfRemove;
  }

  // The second argument true sends the callable down Room's transaction path; the callable also
  // opens its own transaction around the insert.
  @Override
  public Object enqueue(final PendingWrite item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new PendingWriteEnqueueCallable(this, item), $completion);
  }

  @Override
  public Object all(final Continuation<? super List<PendingWrite>> $completion) {
    // Oldest first; rows with equal queued_at come back in no guaranteed order.
    final String _sql = "SELECT * FROM pending_writes ORDER BY queued_at ASC";
    // Zero is the number of bind slots; the query is acquired anew per call because the callable
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new signal per call lets Room cancel the running query if the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingWriteAllCallable(this, _statement), $completion);
  }

  @Override
  public Object find(final String uuid, final Continuation<? super PendingWrite> $completion) {
    // Looks up an exact item_uuid; the callable keeps only the first row and yields null when none
    // matches.
    final String _sql = "SELECT * FROM pending_writes WHERE item_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingWriteFindCallable(this, _statement), $completion);
  }

  @Override
  public Object forKind(final String kind, final Continuation<? super List<PendingWrite>> $completion) {
    // Filters by exact kind with the same oldest-first order as all; a kind with no rows gives an
    // empty list.
    final String _sql = "SELECT * FROM pending_writes WHERE kind = ? ORDER BY queued_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, kind);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingWriteForKindCallable(this, _statement), $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // The callable reads the single count value, so an empty table gives 0.
    final String _sql = "SELECT COUNT(*) FROM pending_writes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingWriteCountCallable(this, _statement), $completion);
  }

  @Override
  public Object remove(final String uuid, final Continuation<? super Unit> $completion) {
    // The uuid is bound inside the callable, at the moment the shared delete statement is
    // borrowed, not here.
    return CoroutinesRoom.execute(__db, true, new PendingWriteRemoveCallable(this, uuid), $completion);
  }

  @Override
  public Object markFailed(final String uuid, final String errorMessage,
      final Continuation<? super Unit> $completion) {
    // The arguments are swapped on purpose: the callable takes the message before the uuid,
    // matching the statement's slot order of last_error then item_uuid. For markFailed("a1",
    // "timeout"), "timeout" goes to slot 1 and "a1" to slot 2.
    return CoroutinesRoom.execute(__db, true, new PendingWriteMarkFailedCallable(this, errorMessage, uuid), $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // Empties the whole queue in one transaction.
    return CoroutinesRoom.execute(__db, true, new PendingWriteClearCallable(this), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
