/*
 * Writes one CacheEntry into cache_entries by binding its three fields to a single insert
 * statement that replaces any row it collides with.
 */
package org.veldador.echurch.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;


public final class CacheEntryInsertAdapter extends EntityInsertionAdapter<CacheEntry> {
  final CacheDaoImpl this$0;

  public CacheEntryInsertAdapter(CacheDaoImpl cacheDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = cacheDaoImpl;
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a row that clashes with an existing one on a primary or unique key replaces
    // that row instead of failing.
    return "INSERT OR REPLACE INTO `cache_entries` (`key`,`payload`,`updated_at`) VALUES (?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CacheEntry cacheEntry) {
    // Placeholders are 1-based and follow the column order above: 1 key, 2 payload, 3 updated_at.
    statement.bindString(1, cacheEntry.getKey());
    statement.bindString(2, cacheEntry.getPayload());
    statement.bindLong(3, cacheEntry.getUpdatedAt());
  }
}
