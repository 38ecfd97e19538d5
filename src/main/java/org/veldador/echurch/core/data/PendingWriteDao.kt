/*
 * Persists a queue of PendingWrite items that callers enqueue, read back whole, by uuid or by
 * kind, mark failed with an error, and remove.
 */
package org.veldador.echurch.core.data

/**
 * Stores queued [PendingWrite]s. All operations are suspending.
 */
interface PendingWriteDao {
  suspend fun enqueue(item: PendingWrite)

  suspend fun all(): List<PendingWrite>

  suspend fun find(uuid: String): PendingWrite?

  suspend fun forKind(kind: String): List<PendingWrite>

  suspend fun count(): Int

  suspend fun remove(uuid: String)

  suspend fun markFailed(uuid: String, error: String?)

  suspend fun clear()
}
