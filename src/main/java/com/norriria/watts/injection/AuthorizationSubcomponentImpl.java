/*
 * Fills the fields of an AuthorizationActivity from the application component's providers. The
 * constructor builds the view model factory once; each inject() call then sets the activity's
 * members in order: the dispatching injector, a view model factory, the authorization service, a
 * new error handler, network connection event and status provider, a new event recorder, and the
 * logger. The dispatching injector maps AuthorizationActivity, DashboardActivity and
 * WattsFirebaseMessagingService to their subcomponent factory providers, so objects the activity
 * hosts can be injected through the same graph.
 */
package com.norriria.watts.injection;

import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider;

import com.norriria.watts.util.network.connectivity.NetworkConnectionEvent;

import com.norriria.watts.core.authorization.AuthorizationService;

import com.norriria.watts.common.logger.Logger;

import com.google.common.collect.ImmutableMap;
import com.norriria.watts.common.errorhandler.DefaultErrorHandler;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.AnalyticsService;
import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase_Factory;
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity;
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity_MembersInjector;
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel;
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivity;
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthorizationSubcomponentImpl implements ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent {
  public final ApplicationComponentImpl component;

  /**
   * Set once in initialize() and reused by every inject() call; it creates a new
   * AuthorizationViewModel each time get() is called on it.
   */
  public AuthorizationViewModel_Factory authorizationViewModelFactory;

  public AuthorizationSubcomponentImpl(ApplicationComponentImpl component) {
    this.component = component;
    // Runs before the constructor returns, so authorizationViewModelFactory is never null when
    // inject() is called.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // ScheduleAllJobsUseCase_Factory is built here once around the work repository provider and
    // passed in as a provider, so the use case is only created when the view model is.
    this.authorizationViewModelFactory = AuthorizationViewModel_Factory.create(component.provideUserRepositoryProvider, component.authorizationServiceProvider, component.providePriviVioRepositoryProvider, ScheduleAllJobsUseCase_Factory.create(component.provideWorkRepositoryProvider), component.wattsApplicationProvider, component.loggerProvider);
  }

  @Override
  public void inject(AuthorizationActivity instance) {
    injectAuthorizationActivity(instance);
  }

  /**
   * Every call builds new objects where the code says new: a DefaultErrorHandler, and an
   * EventRecorder with its own AnalyticsService, so separate activities never share them.
   */
  private AuthorizationActivity injectAuthorizationActivity(AuthorizationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    AuthorizationActivity_MembersInjector.injectViewModelFactory(instance, authorizationViewModelFactoryViewModelFactory());
    AuthorizationActivity_MembersInjector.injectAuthorizationService(instance, (AuthorizationService) component.authorizationServiceProvider.get());
    AuthorizationActivity_MembersInjector.injectErrorHandler(instance, new DefaultErrorHandler());
    AuthorizationActivity_MembersInjector.injectNetworkConnectionEvent(instance, (NetworkConnectionEvent) component.networkConnectionEventProvider.get());
    AuthorizationActivity_MembersInjector.injectNetworkConnectionStatusProvider(instance, (NetworkConnectionStatusProvider) component.networkConnectionUtilsProvider.get());
    AuthorizationActivity_MembersInjector.injectEventRecorder(instance, new EventRecorder(new AnalyticsService()));
    AuthorizationActivity_MembersInjector.injectLogger(instance, (Logger) component.loggerProvider.get());
    return instance;
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Both maps are rebuilt on each call, so every injected activity gets its own dispatching
    // injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), getMapOfStringAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<AuthorizationViewModel> authorizationViewModelFactoryViewModelFactory() {
    // A new DoubleCheck is made per call, so each ViewModelFactory creates at most one
    // AuthorizationViewModel, on its first lazy get(), and two activities each get their own view
    // model.
    return new ViewModelFactory<>(DoubleCheck.lazy(authorizationViewModelFactory));
  }

  private ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Keys are the three injectable classes; each value is the matching subcomponent factory
    // provider from the application component, cast to the raw Provider type to fit the map's
    // value type.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(AuthorizationActivity.class, (Provider) component.authorizationActivitySubcomponentFactoryProvider, DashboardActivity.class, (Provider) component.dashboardActivitySubcomponentFactoryProvider, WattsFirebaseMessagingService.class, (Provider) component.wattsFirebaseMessagingServiceSubcomponentFactoryProvider);
  }

  private ImmutableMap<String, Provider<AndroidInjector.Factory<?>>> getMapOfStringAndProviderOfFactoryOf() {
    // Empty: no injector is registered by class name.
    return ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of();
  }
}
