package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class RemovePendingCheckInCallable implements Callable<c7.A_2> {
  final PendingCheckInDaoImpl dao;

  final String uuid;

  public RemovePendingCheckInCallable(PendingCheckInDaoImpl dao, String uuid) {
    this.dao = dao;
    this.uuid = uuid;
  }

  @Override
  public c7.A_2 call() throws Exception {
    R3.e_2 _stmt = dao.removeStatement.acquire();
    int _argIndex = 1;
    // Binds the single placeholder before the transaction opens.
    _stmt.t(_argIndex, uuid);
    try {
      dao.db.beginTransaction();
      try {
        _stmt.y();
        // Skipped if execution throws, so endTransaction then rolls the delete back.
        dao.db.setTransactionSuccessful();
        return c7.A_2.a;
      } finally {
        dao.db.endTransaction();
      }
    } finally {
      // The shared statement is handed back after the transaction closes, on success or failure.
      dao.removeStatement.release(_stmt);
    }
  }
}
