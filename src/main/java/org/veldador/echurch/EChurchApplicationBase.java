/*
 * Base Application that owns the Hilt application component manager and injects the application at
 * startup. onCreate calls hiltInternalInject before super.onCreate. The injected flag makes any
 * repeat call do nothing.
 */
package org.veldador.echurch;

import android.app.Application;

public abstract class EChurchApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {

private boolean injected = false;

/**
 * Set by the field initialiser, so the manager exists before onCreate runs.
 */
private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentManagerSupplier(this));

@Override
public final Object generatedComponent() {
return componentManagerInstance().generatedComponent();
}

public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManagerInstance() {
return componentManager;
}

public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
return componentManagerInstance();
}

public void hiltInternalInject() {
if (!injected) {
injected = true;
// The component is cast to ApplicationInjector and then to AppComponentImpl; this works only while
// the manager returns an AppComponentImpl.
ApplicationInjector injector = (ApplicationInjector) generatedComponent();
((AppComponentImpl) injector).injectEChurchApplication((EChurchApplication) this);
}
}

@Override
public void onCreate() {
    hiltInternalInject();
super.onCreate();
}
}
