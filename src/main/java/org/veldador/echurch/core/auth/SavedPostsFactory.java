/*
 * Dagger provider for SavedPosts. Each get() resolves a Context and passes it to
 * AuthModule.provideSavedPosts through the static method, which can also be called directly.
 * Nothing is cached here, so repeated get() calls ask the module again.
 */
package org.veldador.echurch.core.auth;

import android.content.Context;

import dagger.internal.Preconditions;

import org.veldador.echurch.core.data.SavedPosts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SavedPostsFactory implements dagger.internal.Provider<SavedPosts> {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public SavedPosts get() {
    return provideSavedPosts(contextProvider.get());
  }

  public SavedPostsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SavedPostsFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SavedPostsFactory(contextProvider);
  }

  public static SavedPosts provideSavedPosts(Context context) {
    SavedPosts savedPosts = AuthModule.INSTANCE.provideSavedPosts(context);
    // Fails at once if the module returned null, rather than letting a null SavedPosts reach its
    // consumers.
    Preconditions.checkNotNullFromProvides(savedPosts);
    return savedPosts;
  }
}
