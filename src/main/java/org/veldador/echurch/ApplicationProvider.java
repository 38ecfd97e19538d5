/*
 * Lazily supplies one application-level dependency, chosen by a fixed index, through Kotlin's
 * no-argument function type.
 */
package org.veldador.echurch;

/** Supplies one of the application's dependencies, chosen by index. */
public final class ApplicationProvider implements kotlin.jvm.functions.Function0 {

  public final EChurchApplication application;
  public final int switchIndex;

  public ApplicationProvider(EChurchApplication application, int switchIndex) {
    this.switchIndex = switchIndex;
    this.application = application;
  }

  @Override
  public final Object invoke() {
    // Index 0 gives the HTTP client and 1 the image loader; every other value, such as 2 or -1,
    // falls through to the disk cache, and each call runs the factory again.
    switch (switchIndex) {
      case 0: {
        return EChurchApplication.createHttpClient(application);
      }
      case 1: {
        return EChurchApplication.buildImageLoader(application);
      }
      default: {
        return EChurchApplication.createDiskCache(application);
      }
    }
  }
}
