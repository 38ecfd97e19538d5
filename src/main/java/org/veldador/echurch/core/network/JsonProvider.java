/*
 * Supplies the shared Json from NetworkModule. create() returns the single instance kept by
 * JsonProviderFactory instead of building a new provider.
 */
package org.veldador.echurch.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Hilt-style factory for the shared {@link Json}, sourced from
 * {@link NetworkModule#provideJson()}.
 */
public final class JsonProvider implements Factory<Json> {
    @Override
    public Json get() {
        // Asks the module each time. Whether the same Json comes back depends on NetworkModule.
        return provideJson();
    }

    public static JsonProvider create() {
        return JsonProviderFactory.getInstance();
    }

    public static Json provideJson() {
        Json provided = NetworkModule.INSTANCE.provideJson();
        // Throws if the module returns null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
