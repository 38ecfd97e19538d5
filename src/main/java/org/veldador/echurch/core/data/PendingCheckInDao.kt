package org.veldador.echurch.core.data

// Pending check-in queue.
interface PendingCheckInDao {
  /**
   * A row that hits a uniqueness conflict is skipped silently (INSERT OR IGNORE).
   */
  suspend fun enqueue(item: PendingCheckIn)

  suspend fun remove(uuid: String)

  suspend fun clear()

  /** Snapshot, oldest first. */
  suspend fun all(): List<PendingCheckIn>

  /**
   * Yields 0 for an empty queue.
   */
  suspend fun count(): Int
}
