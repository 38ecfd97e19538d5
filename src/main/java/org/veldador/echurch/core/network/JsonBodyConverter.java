/*
 * Adapts Retrofit conversion to KotlinxConverterFactory. The kind decides direction: 0 decodes a
 * ResponseBody and any other value encodes an outgoing object. Both directions share the same
 * serializer and factory.
 */
package org.veldador.echurch.core.network;

import kotlinx.serialization.KSerializer;

import okhttp3.ResponseBody;

/**
 * Retrofit converter backed by {@link KotlinxConverterFactory}: kind 0 reads a response body,
 * any other kind writes a request body.
 */
public final class JsonBodyConverter implements retrofit2.Converter {
    public final int kind;
    public final KSerializer serializer;
    public final KotlinxConverterFactory service;

    public JsonBodyConverter(KotlinxConverterFactory kotlinxConverterFactory, KSerializer kSerializer, int i) {
        this.kind = i;
        this.service = kotlinxConverterFactory;
        this.serializer = kSerializer;
    }

    @Override
    public final Object convert(Object obj) {
        // The kind 0 branch casts its input to ResponseBody. Other kinds pass the object through
        // unchanged to request encoding.
        switch (this.kind) {
            case 0:
                return KotlinxConverterFactory.convertResponseBody(this.service, this.serializer, (ResponseBody) obj);
            default:
                return KotlinxConverterFactory.convertRequestBody(this.service, this.serializer, obj);
        }
    }
}
