/*
 * Implements the pending-register DAO for Room: each operation binds its arguments and runs a
 * query callable or a shared-statement callable through CoroutinesRoom, so the work runs as a
 * suspend call or as a Flow. The constructor builds one insertion adapter and four shared
 * statements against the same database. The callables reach these through the static accessors
 * below. Writes are executed with the transaction flag set to true, and reads with false.
 */
package org.veldador.echurch.core.data;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import java.util.Collections;
import java.util.List;

public final class PendingRegisterDaoImpl implements PendingRegisterDao {
  /**
   * The one database that every adapter, statement and callable of this DAO works against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingRegister> __insertionAdapterOfPendingRegister;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveIfUnchanged;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfMarkResult;

  /**
   * Each adapter and statement is created once here and shared by every later call, so the SQL for
   * inserts, removals, clear and mark-result is compiled once and then reused.
   */
  public PendingRegisterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingRegister = new PendingRegisterInsertAdapter(this, __db);
    this.__preparedStmtOfRemove = new PendingRemoveStatement(this, __db);
    this.__preparedStmtOfRemoveIfUnchanged = new PendingRemoveIfUnchangedStatement(this, __db);
    this.__preparedStmtOfClear = new PendingClearStatement(this, __db);
    this.__preparedStmtOfMarkResult = new PendingMarkResultStatement(this, __db);
  }

  // Accessors used by the query and statement callables of this DAO
  public static RoomDatabase getDb(PendingRegisterDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter<PendingRegister> getInsertionAdapterOfPendingRegister(
      PendingRegisterDaoImpl dao) {
    return dao.__insertionAdapterOfPendingRegister;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClear(PendingRegisterDaoImpl dao) {
    return dao.__preparedStmtOfClear;
  }

  public static SharedSQLiteStatement getPreparedStmtOfMarkResult(PendingRegisterDaoImpl dao) {
    return dao.__preparedStmtOfMarkResult;
  }

  public static SharedSQLiteStatement getPreparedStmtOfRemove(PendingRegisterDaoImpl dao) {
    return dao.__preparedStmtOfRemove;
  }

  public static SharedSQLiteStatement getPreparedStmtOfRemoveIfUnchanged(
      PendingRegisterDaoImpl dao) {
    return dao.__preparedStmtOfRemoveIfUnchanged;
  }

  @Override
  public Object upsert(final PendingRegister row, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Upserts through the insertion adapter's INSERT OR REPLACE, so writing a row that clashes on
    // a key replaces the stored row instead of failing.
    return androidx.room.CoroutinesRoom.execute(__db, true, new PendingUpsertCallable(this, row), continuation);
  }

  @Override
  public Object remove(final String naturalKey, final int uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Deletes by natural_key and owner_user_id, so another owner's row with the same key is kept;
    // the delete count is dropped and the caller only gets Unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new PendingRemoveCallable(this, naturalKey, uid), continuation);
  }

  @Override
  public Object removeIfUnchanged(final String key, final String uuid,
      kotlin.coroutines.Continuation<? super Integer> continuation) {
    // Deletes only when natural_key and client_uuid still match, and returns how many rows were
    // removed, so 0 tells the caller the row was replaced or removed meanwhile.
    return androidx.room.CoroutinesRoom.execute(__db, true, new PendingRemoveIfUnchangedCallable(this, key, uuid), continuation);
  }

  @Override
  public Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Clears the pending table through ClearPendingRegisterCallable, with the transaction flag set
    // like the other writes.
    return androidx.room.CoroutinesRoom.execute(__db, true, new ClearPendingRegisterCallable(this), continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<PendingRegister>> observeFor(final int ownerUserId) {
    // The query is acquired and bound once, and createFlow reruns it through ForUserCallable each
    // time pending_registers is reported changed, giving the owner's rows oldest-first by
    // captured_at.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_registers WHERE owner_user_id = ? ORDER BY captured_at ASC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUserId);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"pending_registers"}, new ForUserCallable(this, _statement));
  }

  @Override
  public Object forUser(final int ownerUserId, kotlin.coroutines.Continuation<? super List<PendingRegister>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_registers WHERE owner_user_id = ? ORDER BY captured_at ASC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUserId);
    // The CancellationSignal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingForUserQuery(this, _statement), continuation);
  }

  @Override
  public Object find(final String naturalKey, final int ownerUserId,
      kotlin.coroutines.Continuation<? super PendingRegister> continuation) {
    // Two placeholders are bound in order: 1 is the natural key as text, 2 is the owner id; the
    // result is the first match, or null when none exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_registers WHERE natural_key = ? AND owner_user_id = ?", 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, naturalKey);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingFindQuery(this, _statement), continuation);
  }

  @Override
  public Object markResult(final String key, final String uuid, final String state,
      final String reason, final String error, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // The callable's constructor takes state, reason and error before key and uuid, unlike this
    // method's parameter list, so reordering either one changes what gets bound where.
    return androidx.room.CoroutinesRoom.execute(__db, true, new PendingMarkResultCallable(this, state, reason, error, key, uuid), continuation);
  }

  @Override
  public Object count(final int ownerUserId, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // Rows whose state is 'notice' are left out, so an owner with three rows, one of them
    // 'notice', gets a count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM pending_registers WHERE owner_user_id = ? AND state != 'notice'", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new PendingCountQuery(this, _statement), continuation);
  }

  /**
   * The pending-register table declares no type converters, so Room gets an empty list here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
