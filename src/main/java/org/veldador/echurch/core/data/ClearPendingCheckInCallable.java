package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class ClearPendingCheckInCallable implements Callable<c7.A_2> {
  final PendingCheckInDaoImpl dao;

  public ClearPendingCheckInCallable(PendingCheckInDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public c7.A_2 call() throws Exception {
    R3.e_2 _stmt = dao.clearStatement.acquire();
    try {
      dao.db.beginTransaction();
      try {
        _stmt.y();
        dao.db.setTransactionSuccessful();
        // Skipped if execution throws, so endTransaction rolls back and no partial clear stays.
        return c7.A_2.a;
      } finally {
        dao.db.endTransaction();
      }
    } finally {
      // Hands back the shared statement after the transaction ends, on every path.
      dao.clearStatement.release(_stmt);
    }
  }
}
