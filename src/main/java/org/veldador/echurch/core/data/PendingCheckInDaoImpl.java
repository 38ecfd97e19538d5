package org.veldador.echurch.core.data;

import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingCheckInDaoImpl implements PendingCheckInDao {
  final androidx.room.s_2 db;

  final androidx.room.j_2<PendingCheckIn> insertionAdapterOfPendingCheckIn;

  final androidx.room.x_2 removeStatement;

  final androidx.room.x_2 clearStatement;

  public PendingCheckInDaoImpl(final androidx.room.s_2 __db) {
    this.db = __db;
    // Each helper gets a back-reference so its callable can reach db and the shared statements.
    this.insertionAdapterOfPendingCheckIn = new PendingCheckInInsertionAdapter(this, __db);
    this.removeStatement = new RemovePendingCheckInStatement(this, __db);
    this.clearStatement = new ClearPendingCheckInStatement(this, __db);
  }

  @Override
  public Object enqueue(final PendingCheckIn item, final g7.d_2<? super c7.A_2> $completion) {
    return androidx.room.h_2.b(db, new EnqueuePendingCheckInCallable(this, item), $completion);
  }

  @Override
  public Object remove(final String uuid, final g7.d_2<? super c7.A_2> $completion) {
    return androidx.room.h_2.b(db, new RemovePendingCheckInCallable(this, uuid), $completion);
  }

  @Override
  public Object clear(final g7.d_2<? super c7.A_2> $completion) {
    return androidx.room.h_2.b(db, new ClearPendingCheckInCallable(this), $completion);
  }

  @Override
  public Object all(final g7.d_2<? super List<PendingCheckIn>> $completion) {
    // Rows with equal queued_at come back in no defined order.
    final String _sql = "SELECT * FROM pending_checkins ORDER BY queued_at ASC";
    // Zero bind arguments, since the SQL has no placeholders.
    final androidx.room.v_2 _statement = androidx.room.v_2.l(0, _sql);
    // A new signal on each call, so no two queries share one.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.h_2.a(db, _cancellationSignal, new AllPendingCheckInsCallable(this, _statement), $completion);
  }

  @Override
  public Object count(final g7.d_2<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pending_checkins";
    final androidx.room.v_2 _statement = androidx.room.v_2.l(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.h_2.a(db, _cancellationSignal, new CountPendingCheckInsCallable(this, _statement), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only fields, a String and a long, are read straight from the cursor.
    return Collections.emptyList();
  }
}
