/*
 * Implements the check-in queue DAO over a Room database. Writes run as separate callables that
 * share this object's insertion adapter and two reusable DELETE statements. Reads build a one-shot
 * query and a CancellationSignal on each call. Every method hands its callable to
 * CoroutinesRoom.execute, which runs it on Room's executor and resumes the continuation with the
 * result.
 */
package org.veldador.echurch.core.data;

import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingCheckInDaoImpl implements PendingCheckInDao {
  // These fields are package-visible so the callables in this package can reach the database and
  // the shared statements.
  final androidx.room.RoomDatabase db;

  final androidx.room.EntityInsertionAdapter<PendingCheckIn> insertionAdapterOfPendingCheckIn;

  final androidx.room.SharedSQLiteStatement removeStatement;

  final androidx.room.SharedSQLiteStatement clearStatement;

  public PendingCheckInDaoImpl(final androidx.room.RoomDatabase __db) {
    this.db = __db;
    // The adapter and both statements are created once and reused; each callable acquires and
    // releases them around its own work.
    this.insertionAdapterOfPendingCheckIn = new PendingCheckInInsertionAdapter(this, __db);
    this.removeStatement = new RemovePendingCheckInStatement(this, __db);
    this.clearStatement = new ClearPendingCheckInStatement(this, __db);
  }

  @Override
  public Object enqueue(final PendingCheckIn item, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Passing true runs the callable as a transaction on Room's transaction executor.
    return androidx.room.CoroutinesRoom.execute(db, true, new EnqueuePendingCheckInCallable(this, item), $completion);
  }

  @Override
  public Object remove(final String uuid, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new RemovePendingCheckInCallable(this, uuid), $completion);
  }

  @Override
  public Object clear(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new ClearPendingCheckInCallable(this), $completion);
  }

  @Override
  public Object all(final kotlin.coroutines.Continuation<? super List<PendingCheckIn>> $completion) {
    // Ascending queued_at returns the oldest first; rows with the same queued_at come back in no
    // defined order.
    final String _sql = "SELECT * FROM pending_checkins ORDER BY queued_at ASC";
    // The query has 0 bound arguments, and the callable releases it after its single run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // A new signal on each call lets Room cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new AllPendingCheckInsCallable(this, _statement), $completion);
  }

  @Override
  public Object count(final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pending_checkins";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction, with the per-call signal for
    // cancellation.
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new CountPendingCheckInsCallable(this, _statement), $completion);
  }

  // No type converters are needed, because the entity binds only a String and a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
