/*
 * Builds a CacheDao for Dagger: get pulls an AppDatabase from the raw provider on each call and
 * passes it to provideCacheDao, which delegates to DataModule and rejects a null result.
 */
package org.veldador.echurch.core.data;



import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheDaoFactory implements Factory<CacheDao> {
  private final javax.inject.Provider dbProvider;

  @Override
  public CacheDao get() {
    // The provider is untyped, so a value that is not an AppDatabase fails here with
    // ClassCastException.
    return provideCacheDao((AppDatabase) dbProvider.get());
  }

  public CacheDaoFactory(javax.inject.Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static CacheDaoFactory create(javax.inject.Provider dbProvider) {
    return new CacheDaoFactory(dbProvider);
  }

  public static CacheDao provideCacheDao(AppDatabase db) {
    CacheDao dao = DataModule.INSTANCE.provideCacheDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
