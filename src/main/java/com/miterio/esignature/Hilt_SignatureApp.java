/*
 * Fills the application's injected fields from a singleton component. onCreate calls
 * hiltInternalInject, which asks the component manager for the component, casts it to
 * SignatureApp_GeneratedInjector and passes this application to injectSignatureApp. The same
 * component is reachable through generatedComponent.
 */
package com.miterio.esignature;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link SignatureApp}: builds the singleton component on first use and injects the
 * application's fields once, in onCreate.
 */
public abstract class Hilt_SignatureApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Builds the singleton component with this application as the context source for
      // ApplicationContextModule.
      return DaggerSignatureApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SignatureApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before Application.onCreate runs, so the fields are set once a subclass's onCreate
    // returns from its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SignatureApp_GeneratedInjector) generatedComponent()).injectSignatureApp(UnsafeCasts.<SignatureApp>unsafeCast(this));
    }
  }
}
