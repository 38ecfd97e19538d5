package org.veldador.echurch;

public final class ComponentManagerSupplier {

final EChurchApplicationBase application;

public ComponentManagerSupplier(EChurchApplicationBase application) {
this.application = application;
}

/**
 * Builds the root component from an application context module that wraps this application.
 */
public Object get() {
return ComponentBuilders.builder()
.applicationContextModule(new Y6.a_2(application))
.build();
}
}
