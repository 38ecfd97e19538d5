/*
 * Dagger provider for the PendingWriteDao. get() resolves the AppDatabase from its provider and
 * passes it to DataModule through the static method, which can also be called directly. Nothing is
 * cached, so each get() asks the module again.
 */
package org.veldador.echurch.core.data;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PendingWriteDaoFactory implements dagger.internal.Provider<PendingWriteDao> {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  @Override
  public PendingWriteDao get() {
    return providePendingWriteDao(dbProvider.get());
  }

  public PendingWriteDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static PendingWriteDaoFactory create(javax.inject.Provider<AppDatabase> dbProvider) {
    return new PendingWriteDaoFactory(dbProvider);
  }

  public static PendingWriteDao providePendingWriteDao(AppDatabase db) {
    PendingWriteDao dao = DataModule.INSTANCE.providePendingWriteDao(db);
    // Throws if DataModule returned null, so a missing DAO fails at the point it is provided.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
