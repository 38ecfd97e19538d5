/*
 * Wraps a deferred call to one of three StatusVideoCache creation methods as a no-argument
 * function. The integer kind fixed at construction selects the method, and the owner is passed to
 * it.
 */
package org.veldador.echurch.core.media;

/** Runs one of the {@link StatusVideoCache} creation methods, chosen by {@code kind}. */
public final class DeferredCall implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StatusVideoCache owner;

    public DeferredCall(StatusVideoCache statusVideoCache, int i) {
        this.kind = i;
        this.owner = statusVideoCache;
    }

    @Override
    public final Object invoke() {
        // Each invoke runs the chosen method again and keeps nothing. Kind 0 creates the cache,
        // kind 1 the factory, and any other value, negatives included, the prefetch factory.
        switch (this.kind) {
            case 0:
                return StatusVideoCache.createCache(this.owner);
            case 1:
                return StatusVideoCache.createFactory(this.owner);
            default:
                return StatusVideoCache.createPrefetchFactory(this.owner);
        }
    }
}
