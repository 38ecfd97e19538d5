/*
 * Supplies ChurchApi on demand by reading a Retrofit from the injected provider and passing it to
 * NetworkModule.provideApi. The static provideApi can also be called directly with a Retrofit in
 * hand.
 */
package org.veldador.echurch.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Hilt-style factory that resolves the {@link ChurchApi} from the Retrofit client, sourced from
 * {@link NetworkModule#provideApi(Retrofit)}.
 */
public final class ApiProvider implements Factory<ChurchApi> {
    /**
     * Held as a raw Provider, so get() casts its result to Retrofit.
     */
    private final Provider retrofitProvider;

    public ApiProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public ChurchApi get() {
        // Each call reads the Retrofit provider again and asks the module afresh; nothing is
        // stored here.
        return provideApi((Retrofit) this.retrofitProvider.get());
    }

    public static ApiProvider create(Provider<Retrofit> provider) {
        return new ApiProvider(provider);
    }

    public static ChurchApi provideApi(Retrofit retrofit) {
        ChurchApi provideApi = NetworkModule.INSTANCE.provideApi(retrofit);
        // Throws if the module returns null, so callers never receive a null ChurchApi.
        Preconditions.checkNotNullFromProvides(provideApi);
        return provideApi;
    }
}
