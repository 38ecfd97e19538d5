/*
 * Supplies the shared OkHttpClient by reading an AuthStore from its provider and handing it to
 * NetworkModule.provideOkHttp. The result is checked for null before it is returned.
 */
package org.veldador.echurch.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.veldador.echurch.core.auth.AuthStore;

/**
 * Hilt-style factory for the shared {@link OkHttpClient}, sourced from
 * {@link NetworkModule#provideOkHttp(AuthStore)}.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    /**
     * A raw Provider, so get() casts its value to AuthStore.
     */
    private final Provider storeProvider;

    @Override
    public OkHttpClient get() {
        // Each call reads the store again and asks the module again; no client is kept in this
        // factory.
        return provideOkHttp((AuthStore) this.storeProvider.get());
    }

    public OkHttpClientProvider(Provider<AuthStore> provider) {
        this.storeProvider = provider;
    }

    public static OkHttpClientProvider create(Provider<AuthStore> provider) {
        return new OkHttpClientProvider(provider);
    }

    public static OkHttpClient provideOkHttp(AuthStore store) {
        OkHttpClient provided = NetworkModule.INSTANCE.provideOkHttp(store);
        // Throws if the module returns null, so injection never receives a null client.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
