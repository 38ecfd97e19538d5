package org.veldador.echurch.core.data;

import android.content.Context;

import b5.h7_2;

import b7.a_2;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DatabaseFactory implements Factory<AppDatabase> {
  private final a_2 contextProvider;

  @Override
  public AppDatabase get() {
    // The provider is resolved on each get and cast to Context. A value of another type fails with
    // ClassCastException.
    return provideDatabase((Context) contextProvider.get());
  }

  public DatabaseFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(a_2 contextProvider) {
    return new DatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // This factory keeps no database, so any single-instance guarantee must come from whoever
    // calls it.
    AppDatabase database = DataModule.INSTANCE.provideDatabase(context);
    h7_2.b(database);
    return database;
  }
}
