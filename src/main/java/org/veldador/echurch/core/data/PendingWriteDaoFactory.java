package org.veldador.echurch.core.data;

import b5.h7_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PendingWriteDaoFactory implements a7.b_2<PendingWriteDao> {
  // Read on every get(); this factory caches neither the database nor the DAO.
  private final b7.a_2<AppDatabase> dbProvider;

  @Override
  public PendingWriteDao get() {
    return providePendingWriteDao(dbProvider.get());
  }

  public PendingWriteDaoFactory(b7.a_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingWriteDaoFactory create(b7.a_2<AppDatabase> dbProvider) {
    return new PendingWriteDaoFactory(dbProvider);
  }

  // Static so a caller holding the database can use it without a factory instance.
  public static PendingWriteDao providePendingWriteDao(AppDatabase db) {
    PendingWriteDao dao = DataModule.INSTANCE.providePendingWriteDao(db);
    h7_2.b(dao);
    return dao;
  }
}
