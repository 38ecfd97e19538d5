package org.veldador.echurch.core.data;

import b5.h7_2;

import b7.a_2;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingCheckInDaoFactory implements Factory<PendingCheckInDao> {
  private final a_2 dbProvider;

  @Override
  public PendingCheckInDao get() {
    // The provider is resolved on each get and cast to AppDatabase. A value of another type fails
    // with ClassCastException.
    return providePendingCheckInDao((AppDatabase) dbProvider.get());
  }

  public PendingCheckInDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingCheckInDaoFactory create(a_2 dbProvider) {
    return new PendingCheckInDaoFactory(dbProvider);
  }

  public static PendingCheckInDao providePendingCheckInDao(AppDatabase db) {
    // This factory keeps no DAO, so each call asks DataModule again.
    PendingCheckInDao dao = DataModule.INSTANCE.providePendingCheckInDao(db);
    h7_2.b(dao);
    return dao;
  }
}
