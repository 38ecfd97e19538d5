/*
 * Builder contract for the service component: pass the Service through service, then call build.
 */
package org.veldador.echurch;

import android.app.Service;

public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  dagger.hilt.android.components.ServiceComponent build();

  dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
}
