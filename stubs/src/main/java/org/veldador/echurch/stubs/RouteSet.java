// Stand-in for the church backend, for local runs and tests: one part of the API; each part has
// its own RouteSet class and one line in StubServer.PARTS.
package org.veldador.echurch.stubs;

@FunctionalInterface
public interface RouteSet {
    /** Adds this part's routes; the store is {@code router.store()}. */
    void register(Router router);
}
