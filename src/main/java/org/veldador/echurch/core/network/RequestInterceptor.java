package org.veldador.echurch.core.network;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** OkHttp interceptor that hands each chain to {@link NetworkModule}. */
public final class RequestInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain rawChain) {
        // The cast assumes OkHttp passes its RealInterceptorChain; any other chain throws here.
        return NetworkModule.configureOkHttp((RealInterceptorChain) rawChain);
    }
}
