package org.veldador.echurch.core.network;

/** Holds the singleton provider so {@link #getInstance()} hands back the same instance every time. */
public final class JsonProviderFactory {
    /**
     * Created once when the class loads, so every caller shares this provider.
     */
    private static final JsonProvider INSTANCE = new JsonProvider();

    private JsonProviderFactory() {
    }

    public static JsonProvider getInstance() {
        return INSTANCE;
    }
}
