/*
 * Builds the shared Retrofit by resolving an OkHttpClient and a Json from their providers and
 * passing both to NetworkModule.provideRetrofit. The null check runs before the value is returned.
 */
package org.veldador.echurch.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hilt-style factory for the shared {@link Retrofit}, sourced from
 * {@link NetworkModule#provideRetrofit(OkHttpClient, Json)}.
 */
public final class RetrofitProvider implements Factory<Retrofit> {
    /**
     * Both providers are raw, so get() casts the client and the Json itself.
     */
    private final Provider clientProvider;
    private final Provider jsonProvider;

    @Override
    public Retrofit get() {
        // Java evaluates the arguments from left to right, so the client provider is read before
        // the Json provider on every call. Nothing is kept between calls.
        return provideRetrofit((OkHttpClient) this.clientProvider.get(), (Json) this.jsonProvider.get());
    }

    public RetrofitProvider(Provider<OkHttpClient> provider, Provider<Json> provider2) {
        this.clientProvider = provider;
        this.jsonProvider = provider2;
    }

    public static RetrofitProvider create(Provider<OkHttpClient> provider, Provider<Json> provider2) {
        return new RetrofitProvider(provider, provider2);
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Json json) {
        Retrofit provided = NetworkModule.INSTANCE.provideRetrofit(client, json);
        // Throws if the module yields null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
