/*
 * Supplies the shared, reusable SQL that deletes every row of cache_entries; the shared-statement
 * base class compiles it from createQuery and hands it out through acquire and release.
 */
package org.veldador.echurch.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CacheClearStatement extends SharedSQLiteStatement {
  final CacheDaoImpl this$0;

  public CacheClearStatement(CacheDaoImpl cacheDaoImpl,
      RoomDatabase db) {
    super(db);
    this.this$0 = cacheDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM cache_entries";
  }
}
