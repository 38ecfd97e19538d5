package org.veldador.echurch;

import android.app.Application;

public abstract class EChurchApplicationBase extends Application implements Z6.b_2 {

private boolean injected = false;

private final X6.g_2 componentManager =
new X6.g_2(new ComponentManagerSupplier(this));

@Override
public final Object generatedComponent() {
return componentManagerInstance().generatedComponent();
}

public final X6.g_2 componentManagerInstance() {
return componentManager;
}

public Z6.b_2 componentManager() {
return componentManagerInstance();
}

public void hiltInternalInject() {
// The flag makes injection run at most once, however often this method is called.
if (!injected) {
injected = true;
ApplicationInjector injector = (ApplicationInjector) generatedComponent();
((AppComponentImpl) injector).injectEChurchApplication((EChurchApplication) this);
}
}

@Override
public void onCreate() {
    // Injects before super.onCreate, so members are set before any later onCreate code runs.
    hiltInternalInject();
super.onCreate();
}
}
