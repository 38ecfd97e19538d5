/*
 * Declares the suspend operations on the pending check-in queue: enqueue, remove by UUID, clear,
 * list all, and count. Seen from Java, each one takes a Kotlin Continuation and returns an Object.
 */
package org.veldador.echurch.core.data;

import java.util.List;

// Pending check-in queue.
public interface PendingCheckInDao {
  Object enqueue(PendingCheckIn item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object remove(String uuid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  /** Snapshot, oldest first. */
  Object all(kotlin.coroutines.Continuation<? super List<PendingCheckIn>> continuation);

  Object count(kotlin.coroutines.Continuation<? super Integer> continuation);
}
