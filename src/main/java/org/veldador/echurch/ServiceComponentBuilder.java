package org.veldador.echurch;

import android.app.Service;

/**
 * Builder for a service component that is bound to one Service instance.
 */
public interface ServiceComponentBuilder extends V6.d_2 {
  T6.d_2 build();

  V6.d_2 service(Service service);
}
