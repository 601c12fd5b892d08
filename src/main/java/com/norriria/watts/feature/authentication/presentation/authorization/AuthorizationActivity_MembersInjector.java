/*
 * Fills the injectable fields of an AuthorizationActivity after the activity has been created by
 * the platform rather than by the dependency graph. Eight providers are stored at construction,
 * and injectMembers resolves each one once per call and writes the result into the activity: the
 * android injector first, through the DaggerAppCompatActivity helper, then the view model factory,
 * authorization service, error handler, network connection LiveData, connectivity status provider,
 * event recorder and logger. Each static inject method assigns a single field directly, so those
 * activity fields must stay non-private and visible from this package, and renaming one requires
 * matching changes here.
 */
package com.norriria.watts.feature.authentication.presentation.authorization;

import androidx.lifecycle.LiveData;

import com.norriria.watts.common.errorhandler.DefaultErrorHandler;
import com.norriria.watts.common.events.Event;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorizationActivity_MembersInjector implements MembersInjector<AuthorizationActivity> {
  // Resolved into the activity's android injector, which the DaggerAppCompatActivity base uses to
  // inject fragments and other children hosted by this activity.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<AuthorizationViewModel>> viewModelFactoryProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<DefaultErrorHandler> errorHandlerProvider;

  // Holds a LiveData of Event-wrapped Boolean values; the binding that fills it is selected by the
  // Named qualifier shown on injectNetworkConnectionEvent.
  public final Provider<LiveData<Event<Boolean>>> networkConnectionEventProvider;

  public final Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<Logger> loggerProvider;

  public AuthorizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AuthorizationViewModel>> viewModelFactoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<LiveData<Event<Boolean>>> networkConnectionEventProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkConnectionEventProvider = networkConnectionEventProvider;
    this.networkConnectionStatusProviderProvider = networkConnectionStatusProviderProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static entry point equivalent to the constructor; the eight providers must be passed in the
  // same order as the fields, since several share no type and a swap would not compile, but the
  // order still documents the binding layout.
  public static MembersInjector<AuthorizationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AuthorizationViewModel>> viewModelFactoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<LiveData<Event<Boolean>>> networkConnectionEventProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider) {
    return new AuthorizationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authorizationServiceProvider, errorHandlerProvider, networkConnectionEventProvider, networkConnectionStatusProviderProvider, eventRecorderProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AuthorizationActivity instance) {
    // The base class field is set first through its own injector helper, so the android injector
    // is in place before any activity-specific field is written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved right here, so unscoped bindings yield a new object for every
    // injected activity while scoped ones yield a shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectNetworkConnectionEvent(instance, networkConnectionEventProvider.get());
    injectNetworkConnectionStatusProvider(instance, networkConnectionStatusProviderProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    // Once injectMembers returns, all eight fields are non-null only if every provider returned a
    // non-null value; nothing here checks for null.
    injectLogger(instance, loggerProvider.get());
  }

  // Each inject method is static and can be called on its own, for example to replace one field in
  // a test, without constructing the injector.
  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.viewModelFactory")
  public static void injectViewModelFactory(AuthorizationActivity instance,
      ViewModelFactory<AuthorizationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.authorizationService")
  public static void injectAuthorizationService(AuthorizationActivity instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.errorHandler")
  public static void injectErrorHandler(AuthorizationActivity instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // The Named value marks which LiveData binding this field takes; a binding under a different
  // name would not be matched to it.
  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.networkConnectionEvent")
  @Named("NETWORK_CONNECTION_CHANGE_LIVE_DATA")
  public static void injectNetworkConnectionEvent(AuthorizationActivity instance,
      LiveData<Event<Boolean>> networkConnectionEvent) {
    instance.networkConnectionEvent = networkConnectionEvent;
  }

  // Receives the component that reports current connectivity, separate from the change events
  // delivered through networkConnectionEvent.
  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.networkConnectionStatusProvider")
  public static void injectNetworkConnectionStatusProvider(AuthorizationActivity instance,
      NetworkConnectionStatusProvider networkConnectionStatusProvider) {
    instance.networkConnectionStatusProvider = networkConnectionStatusProvider;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.eventRecorder")
  public static void injectEventRecorder(AuthorizationActivity instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity.logger")
  public static void injectLogger(AuthorizationActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
