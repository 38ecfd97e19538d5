/*
 * Inserts one PendingWrite through the DAO's insertion adapter inside a transaction, so the row is
 * committed only if the insert finishes without throwing.
 */
package org.veldador.echurch.core.data;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteEnqueueCallable implements Callable<Unit> {
  final PendingWriteDaoImpl owner;

  final PendingWrite item;

  public PendingWriteEnqueueCallable(PendingWriteDaoImpl owner, PendingWrite item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public Unit call() throws Exception {
    PendingWriteDaoImpl.getDb(owner).beginTransaction();
    try {
      PendingWriteDaoImpl.getInsertionAdapter(owner).insert(item);
      // If insert throws, this mark is skipped, so endTransaction rolls back and the exception
      // propagates to the caller.
      PendingWriteDaoImpl.getDb(owner).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      PendingWriteDaoImpl.getDb(owner).endTransaction();
    }
  }
}
