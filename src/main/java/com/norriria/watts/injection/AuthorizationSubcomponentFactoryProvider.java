/*
 * Supplies the factory for AuthorizationActivity injector subcomponents. Each get() creates a new
 * AuthorizationSubcomponentFactory instead of reusing one.
 */
package com.norriria.watts.injection;

import dagger.internal.Provider;

public final class AuthorizationSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent.Factory> {
  public final ApplicationComponentImpl component;

  public AuthorizationSubcomponentFactoryProvider(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent.Factory get() {
    // Passes the component's applicationComponentImpl field, not the component field itself, to
    // the new factory.
    return new AuthorizationSubcomponentFactory(component.applicationComponentImpl);
  }
}
