package org.veldador.echurch.core.data;

import c7.A_2;
import g7.d_2;

public interface CacheDao {
  public abstract Object upsert(CacheEntry entry, d_2<? super A_2> continuation);

  public abstract Object get(String key, d_2<? super CacheEntry> continuation);

  public abstract Object clear(d_2<? super A_2> continuation);
}
