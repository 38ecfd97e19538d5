package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class ClearPendingRegisterCallable implements Callable<c7.A_2> {
  final PendingRegisterDaoImpl dao;

  public ClearPendingRegisterCallable(PendingRegisterDaoImpl dao) {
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
        // Skipped if execution throws, so endTransaction rolls the clear back.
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
