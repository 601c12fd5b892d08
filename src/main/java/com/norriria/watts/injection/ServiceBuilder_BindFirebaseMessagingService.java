/*
 * Declares the module that registers an injector subcomponent for WattsFirebaseMessagingService.
 * The subcomponent takes no extra modules, so it sees only the bindings of its parent graph.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_BindFirebaseMessagingService.WattsFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindFirebaseMessagingService {
  @Subcomponent
  public interface WattsFirebaseMessagingServiceSubcomponent extends AndroidInjector<WattsFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WattsFirebaseMessagingService> {
    }
  }
}
