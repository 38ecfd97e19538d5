package org.veldador.echurch.core.data;

import b5.h7_2;

import b7.a_2;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheDaoFactory implements Factory<CacheDao> {
  private final a_2 dbProvider;

  @Override
  public CacheDao get() {
    // The provider is resolved on each get and cast to AppDatabase. A value of another type fails
    // with ClassCastException.
    return provideCacheDao((AppDatabase) dbProvider.get());
  }

  public CacheDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static CacheDaoFactory create(a_2 dbProvider) {
    return new CacheDaoFactory(dbProvider);
  }

  public static CacheDao provideCacheDao(AppDatabase db) {
    // This factory keeps no DAO, so each call asks DataModule again.
    CacheDao dao = DataModule.INSTANCE.provideCacheDao(db);
    h7_2.b(dao);
    return dao;
  }
}
