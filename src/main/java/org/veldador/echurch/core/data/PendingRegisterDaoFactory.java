/*
 * Supplies a PendingRegisterDao to Dagger: get takes an AppDatabase from the raw provider and
 * passes it to providePendingRegisterDao, which asks DataModule for the DAO and fails on a null
 * result.
 */
package org.veldador.echurch.core.data;



import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingRegisterDaoFactory implements Factory<PendingRegisterDao> {
  private final javax.inject.Provider dbProvider;

  @Override
  public PendingRegisterDao get() {
    // The untyped provider is cast here, so a wrong value type fails with ClassCastException at
    // this point.
    return providePendingRegisterDao((AppDatabase) dbProvider.get());
  }

  public PendingRegisterDaoFactory(javax.inject.Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingRegisterDaoFactory create(javax.inject.Provider dbProvider) {
    return new PendingRegisterDaoFactory(dbProvider);
  }

  public static PendingRegisterDao providePendingRegisterDao(AppDatabase db) {
    PendingRegisterDao dao = DataModule.INSTANCE.providePendingRegisterDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
