/*
 * Stores one captured CacheEntry through the DAO's insertion adapter inside a database
 * transaction, and returns Unit when the write commits.
 */
package org.veldador.echurch.core.data;


import java.util.concurrent.Callable;

public final class CacheEntryUpsertCallable implements Callable<kotlin.Unit> {
  final CacheEntry val$entry;

  final CacheDaoImpl this$0;

  public CacheEntryUpsertCallable(CacheDaoImpl cacheDaoImpl,
      CacheEntry cacheEntry) {
    this.this$0 = cacheDaoImpl;
    this.val$entry = cacheEntry;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    CacheDaoImpl.getDb(this.this$0).beginTransaction();
    try {
      // An exception from the insert skips setTransactionSuccessful, so endTransaction in the
      // finally rolls the write back and the exception reaches the caller.
      CacheDaoImpl.getInsertionAdapter(this.this$0).insert(val$entry);
      CacheDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      CacheDaoImpl.getDb(this.this$0).endTransaction();
    }
  }
}
