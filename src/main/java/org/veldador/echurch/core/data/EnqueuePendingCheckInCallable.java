package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class EnqueuePendingCheckInCallable implements Callable<c7.A_2> {
  final PendingCheckInDaoImpl dao;

  final PendingCheckIn item;

  public EnqueuePendingCheckInCallable(PendingCheckInDaoImpl dao, PendingCheckIn item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public c7.A_2 call() throws Exception {
    dao.db.beginTransaction();
    try {
      dao.insertionAdapterOfPendingCheckIn.insert(item);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      dao.db.setTransactionSuccessful();
      return c7.A_2.a;
    } finally {
      // Runs on every path, so a failed insert never leaves the transaction open.
      dao.db.endTransaction();
    }
  }
}
