/*
 * Creates the member injector for WattsFirebaseMessagingService, backed by the application
 * component given at construction. The service argument is only checked for null, throwing
 * NullPointerException if absent. It is not stored, and each call returns a new subcomponent
 * instance.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WattsFirebaseMessagingServiceSubcomponentFactory implements ServiceBuilder_BindFirebaseMessagingService.WattsFirebaseMessagingServiceSubcomponent.Factory {
  public final ApplicationComponentImpl component;

  public WattsFirebaseMessagingServiceSubcomponentFactory(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<WattsFirebaseMessagingService> create(WattsFirebaseMessagingService service) {
    Preconditions.checkNotNull(service);
    return new WattsFirebaseMessagingServiceSubcomponentImpl(component);
  }
}
