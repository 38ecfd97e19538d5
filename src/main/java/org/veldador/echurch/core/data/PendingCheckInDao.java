package org.veldador.echurch.core.data;

import java.util.List;

// Pending check-in queue.
public interface PendingCheckInDao {
  /**
   * A row that hits a uniqueness conflict is skipped silently (INSERT OR IGNORE).
   */
  Object enqueue(PendingCheckIn item, g7.d_2<? super c7.A_2> continuation);

  Object remove(String uuid, g7.d_2<? super c7.A_2> continuation);

  Object clear(g7.d_2<? super c7.A_2> continuation);

  /** Snapshot, oldest first. */
  Object all(g7.d_2<? super List<PendingCheckIn>> continuation);

  /**
   * Yields 0 for an empty queue.
   */
  Object count(g7.d_2<? super Integer> continuation);
}
