/*
 * Supplies the application-level Hilt component, built with an ApplicationContextModule around the
 * application. Each get call builds a new one.
 */
package org.veldador.echurch;

public final class ComponentManagerSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {

final EChurchApplicationBase application;

public ComponentManagerSupplier(EChurchApplicationBase application) {
this.application = application;
}

public Object get() {
return ComponentBuilders.builder()
.applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(application))
.build();
}
}
