/*
 * Supplies the application coroutine scope to Dagger: get and the static provideAppScope both ask
 * DataModule for the scope and turn a null result into an error, while create hands out the single
 * factory kept by AppScopeFactoryHolder.
 */
package org.veldador.echurch.core.data;



import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppScopeFactory implements Factory<kotlinx.coroutines.CoroutineScope> {
  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provideAppScope();
  }

  public static AppScopeFactory create() {
    return AppScopeFactoryHolder.getInstance();
  }

  public static kotlinx.coroutines.CoroutineScope provideAppScope() {
    kotlinx.coroutines.CoroutineScope scope = DataModule.INSTANCE.provideAppScope();
    dagger.internal.Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
