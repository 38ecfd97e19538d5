package org.veldador.echurch.core.data;

import c7.A_2;

import java.util.concurrent.Callable;

public final class CacheEntryUpsertCallable implements Callable<A_2> {
  final CacheEntry val$entry;

  final CacheDaoImpl this$0;

  public CacheEntryUpsertCallable(CacheDaoImpl cacheDaoImpl,
      CacheEntry cacheEntry) {
    this.this$0 = cacheDaoImpl;
    this.val$entry = cacheEntry;
  }

  @Override
  public A_2 call() throws Exception {
    // The upsert commits only if insert returns normally. A throw leaves the transaction unmarked,
    // and endTransaction rolls it back.
    CacheDaoImpl.getDb(this.this$0).beginTransaction();
    try {
      CacheDaoImpl.getInsertionAdapterOfCacheEntry(this.this$0).insert(val$entry);
      CacheDaoImpl.getDb(this.this$0).setTransactionSuccessful();
      return A_2.a;
    } finally {
      CacheDaoImpl.getDb(this.this$0).endTransaction();
    }
  }
}
