package org.veldador.echurch.core.data

import kotlinx.coroutines.flow.Flow

/**
 * Most members are scoped by ownerUserId. clear() takes none and removes rows of every user.
 * removeIfUnchanged only deletes if a re-scan has not replaced the row's client UUID.
 */
interface PendingRegisterDao {
  /**
   * Stage (or replace) the offline register with the same natural key. A
   * re-scan simply overwrites the row.
   */
  suspend fun upsert(item: PendingRegister)

  suspend fun find(naturalKey: String, ownerUserId: Int): PendingRegister?

  suspend fun forUser(ownerUserId: Int): List<PendingRegister>

  suspend fun remove(naturalKey: String, ownerUserId: Int)

  /** Removes every staged register. */
  suspend fun clear()

  suspend fun count(ownerUserId: Int): Int

  /**
   * Unlike the other members, this one is not suspending and returns at once.
   */
  fun observeFor(ownerUserId: Int): Flow<List<PendingRegister>>

  /** Outcome-routing result, identified by natural key. */
  suspend fun markResult(naturalKey: String, state: String, reason: String?,
      lastError: String?, conflictsJson: String?): Int

  /**
   * Deletes the row only if it still holds [expectedClientUuid].
   */
  suspend fun removeIfUnchanged(naturalKey: String, expectedClientUuid: String): Int
}
