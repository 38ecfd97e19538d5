/*
 * Declares the suspend operations on the cache table: write one entry, read one entry by key, and
 * delete all entries, each called from Java with an explicit Continuation.
 */
package org.veldador.echurch.core.data;


public interface CacheDao {
  public abstract Object upsert(CacheEntry entry, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  public abstract Object get(String key, kotlin.coroutines.Continuation<? super CacheEntry> continuation);

  public abstract Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
