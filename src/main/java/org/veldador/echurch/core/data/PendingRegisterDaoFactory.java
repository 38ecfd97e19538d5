package org.veldador.echurch.core.data;

import b5.h7_2;

import b7.a_2;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingRegisterDaoFactory implements Factory<PendingRegisterDao> {
  private final a_2 dbProvider;

  @Override
  public PendingRegisterDao get() {
    // The provider is resolved on each get and cast to AppDatabase. A value of another type fails
    // with ClassCastException.
    return providePendingRegisterDao((AppDatabase) dbProvider.get());
  }

  public PendingRegisterDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingRegisterDaoFactory create(a_2 dbProvider) {
    return new PendingRegisterDaoFactory(dbProvider);
  }

  public static PendingRegisterDao providePendingRegisterDao(AppDatabase db) {
    // This factory keeps no DAO, so each call asks DataModule again.
    PendingRegisterDao dao = DataModule.INSTANCE.providePendingRegisterDao(db);
    h7_2.b(dao);
    return dao;
  }
}
