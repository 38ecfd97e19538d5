package org.veldador.echurch.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import R3.e_2;

public final class CacheEntryInsertAdapter extends EntityInsertionAdapter<CacheEntry> {
  final CacheDaoImpl this$0;

  public CacheEntryInsertAdapter(CacheDaoImpl cacheDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = cacheDaoImpl;
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites payload and updated_at when a row with the same key already exists.
    return "INSERT OR REPLACE INTO `cache_entries` (`key`,`payload`,`updated_at`) VALUES (?,?,?)";
  }

  @Override
  public void bind(e_2 statement, CacheEntry cacheEntry) {
    // Positions 1 to 3 are key, payload and updated_at. The numeric bind takes the position last.
    statement.t(1, cacheEntry.getKey());
    statement.t(2, cacheEntry.getPayload());
    statement.I(cacheEntry.getUpdatedAt(), 3);
  }
}
