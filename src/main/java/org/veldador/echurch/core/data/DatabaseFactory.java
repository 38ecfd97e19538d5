/*
 * Supplies the AppDatabase to Dagger: get reads a Context from the raw provider and hands it to
 * provideDatabase, which asks DataModule to build the database and fails on a null result.
 */
package org.veldador.echurch.core.data;

import android.content.Context;



import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DatabaseFactory implements Factory<AppDatabase> {
  private final javax.inject.Provider contextProvider;

  @Override
  public AppDatabase get() {
    // Each get call goes through DataModule again with a fresh provider value; this factory keeps
    // no instance of its own.
    return provideDatabase((Context) contextProvider.get());
  }

  public DatabaseFactory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(javax.inject.Provider contextProvider) {
    return new DatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = DataModule.INSTANCE.provideDatabase(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
