/*
 * Room database that exposes four DAOs: one for cached data and three for the pending check-in,
 * write and register queues.
 */
package org.veldador.echurch.core.data;

/**
 * Single Room database.
 */
public abstract class AppDatabase extends androidx.room.RoomDatabase {
  public abstract CacheDao cacheDao();

  public abstract PendingCheckInDao pendingCheckInDao();

  public abstract PendingWriteDao pendingWriteDao();

  public abstract PendingRegisterDao pendingRegisterDao();
}
