/*
 * Inserts one PendingCheckIn through the DAO's insertion adapter inside a transaction.
 */
package org.veldador.echurch.core.data;

import java.util.concurrent.Callable;

public final class EnqueuePendingCheckInCallable implements Callable<kotlin.Unit> {
  final PendingCheckInDaoImpl dao;

  final PendingCheckIn item;

  public EnqueuePendingCheckInCallable(PendingCheckInDaoImpl dao, PendingCheckIn item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    dao.db.beginTransaction();
    try {
      // The adapter uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped
      // without an error.
      dao.insertionAdapterOfPendingCheckIn.insert(item);
      dao.db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.db.endTransaction();
    }
  }
}
