/*
 * Supplies the factory for WattsFirebaseMessagingService injector subcomponents. Each get()
 * creates a new factory from the component's applicationComponentImpl field.
 */
package com.norriria.watts.injection;

import dagger.internal.Provider;

public final class FirebaseMessagingSubcomponentFactoryProvider implements Provider<ServiceBuilder_BindFirebaseMessagingService.WattsFirebaseMessagingServiceSubcomponent.Factory> {
  public final ApplicationComponentImpl component;

  public FirebaseMessagingSubcomponentFactoryProvider(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public ServiceBuilder_BindFirebaseMessagingService.WattsFirebaseMessagingServiceSubcomponent.Factory get(
      ) {
    // A separate factory object on every call; none is stored here.
    return new WattsFirebaseMessagingServiceSubcomponentFactory(component.applicationComponentImpl);
  }
}
