/*
 * Declares the queue operations on pending writes in compiled form of suspending functions: each
 * takes a Continuation and returns either its result or a marker that the call has suspended. find
 * can produce null when no row matches, and markFailed takes the uuid before the error text.
 */
package org.veldador.echurch.core.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Stores queued [PendingWrite]s. All operations are suspending.
 */
public interface PendingWriteDao {
  Object enqueue(final PendingWrite item, final Continuation<? super Unit> $completion);

  Object all(final Continuation<? super List<PendingWrite>> $completion);

  Object find(final String uuid, final Continuation<? super PendingWrite> $completion);

  Object forKind(final String kind,
      final Continuation<? super List<PendingWrite>> $completion);

  Object count(final Continuation<? super Integer> $completion);

  Object remove(final String uuid, final Continuation<? super Unit> $completion);

  Object markFailed(final String uuid, final String error,
      final Continuation<? super Unit> $completion);

  Object clear(final Continuation<? super Unit> $completion);
}
