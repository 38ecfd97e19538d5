/*
 * Supplies a PendingCheckInDao to Dagger: get takes an AppDatabase from the raw provider and
 * passes it to providePendingCheckInDao, which asks DataModule for the DAO and fails on a null
 * result.
 */
package org.veldador.echurch.core.data;



import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingCheckInDaoFactory implements Factory<PendingCheckInDao> {
  private final javax.inject.Provider dbProvider;

  @Override
  public PendingCheckInDao get() {
    // The untyped provider is cast here, so a wrong value type fails with ClassCastException.
    return providePendingCheckInDao((AppDatabase) dbProvider.get());
  }

  public PendingCheckInDaoFactory(javax.inject.Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingCheckInDaoFactory create(javax.inject.Provider dbProvider) {
    return new PendingCheckInDaoFactory(dbProvider);
  }

  public static PendingCheckInDao providePendingCheckInDao(AppDatabase db) {
    PendingCheckInDao dao = DataModule.INSTANCE.providePendingCheckInDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
