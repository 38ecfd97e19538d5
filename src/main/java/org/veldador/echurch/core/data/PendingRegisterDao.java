package org.veldador.echurch.core.data;

import java.util.List;

/**
 * Most members are scoped by ownerUserId. clear() takes none and removes rows of every user.
 * removeIfUnchanged only deletes if a re-scan has not replaced the row's client UUID.
 */
public interface PendingRegisterDao {
  /**
   * Stage (or replace) the offline register with the same natural key. A
   * re-scan simply overwrites the row.
   */
  Object upsert(PendingRegister item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object find(String naturalKey, int ownerUserId,
      kotlin.coroutines.Continuation<? super PendingRegister> continuation);

  Object forUser(int ownerUserId, kotlin.coroutines.Continuation<? super List<PendingRegister>> continuation);

  Object remove(String naturalKey, int ownerUserId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  /** Removes every staged register. */
  Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object count(int ownerUserId, kotlin.coroutines.Continuation<? super Integer> continuation);

  /**
   * Unlike the other members, this one takes no continuation and returns at once.
   */
  kotlinx.coroutines.flow.Flow<List<PendingRegister>> observeFor(int ownerUserId);

  /** Outcome-routing result, identified by natural key. */
  Object markResult(String naturalKey, String state, String reason,
      String lastError, String conflictsJson,
      kotlin.coroutines.Continuation<? super Integer> continuation);

  /**
   * Deletes the row only if it still holds {@code expectedClientUuid}.
   */
  Object removeIfUnchanged(String naturalKey, String expectedClientUuid,
      kotlin.coroutines.Continuation<? super Integer> continuation);
}
