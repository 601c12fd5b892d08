/*
 * Supplies MenuViewModel instances that draw on nine dependencies: mostly use cases, plus a
 * repository, an authorization service and a currency information map. The constructor and
 * create() only store providers, so none of the dependencies needs to exist when this factory is
 * wired. get() resolves all nine in one pass and hands them to newInstance, the single place the
 * view model constructor is called. No view model is cached here, so each get() produces a new one
 * with whatever instances the providers return at that moment.
 */
package com.norriria.watts.feature.menu.presentation;

import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.energy.usecase.GetOrInitializeIsWattsEnergyCustomerUseCase;
import com.norriria.watts.feature.measure.domain.MeasureRepository;
import com.norriria.watts.feature.notificationcenter.usecase.ObserveCountUnseenNotificationsUseCase;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.velvonex.EnableVelvoNexUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  // Each provider field is final and set once in the constructor, and the fields are declared in
  // the order of MenuViewModel's constructor parameters.
  public final Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider;

  // Carries the HashMap<Integer, String> that the view model receives as its currency information;
  // this type matches what MenuModule_ProvideCurrencyInformationFactory yields.
  public final Provider<HashMap<Integer, String>> currencyInformationProvider;

  public final Provider<MeasureRepository> measureRepositoryProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider;

  public final Provider<EnableVelvoNexUseCase> enableVelvoNexUseCaseProvider;

  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;

  public final Provider<ObserveCountUnseenNotificationsUseCase> observeCountUnseenNotificationsUseCaseProvider;

  // Storing the nine providers resolves nothing, so a provider whose target is not yet ready
  // causes no failure until get() is called.
  public MenuViewModel_Factory(
      Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider,
      Provider<HashMap<Integer, String>> currencyInformationProvider,
      Provider<MeasureRepository> measureRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider,
      Provider<EnableVelvoNexUseCase> enableVelvoNexUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<ObserveCountUnseenNotificationsUseCase> observeCountUnseenNotificationsUseCaseProvider) {
    this.getLocationsByActiveSubscriptionProviderUseCaseProvider = getLocationsByActiveSubscriptionProviderUseCaseProvider;
    this.currencyInformationProvider = currencyInformationProvider;
    this.measureRepositoryProvider = measureRepositoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.getOrInitializeIsWattsEnergyCustomerUseCaseProvider = getOrInitializeIsWattsEnergyCustomerUseCaseProvider;
    this.enableVelvoNexUseCaseProvider = enableVelvoNexUseCaseProvider;
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.observeFeatureEnabledUseCaseProvider = observeFeatureEnabledUseCaseProvider;
    this.observeCountUnseenNotificationsUseCaseProvider = observeCountUnseenNotificationsUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in
    // constructor-parameter order. If one get() throws, the later providers are never called and
    // no view model is built. For example, a failure in measureRepositoryProvider leaves the six
    // providers after it untouched.
    return newInstance(getLocationsByActiveSubscriptionProviderUseCaseProvider.get(), currencyInformationProvider.get(), measureRepositoryProvider.get(), authorizationServiceProvider.get(), getOrInitializeIsWattsEnergyCustomerUseCaseProvider.get(), enableVelvoNexUseCaseProvider.get(), observeDefaultLocationUseCaseProvider.get(), observeFeatureEnabledUseCaseProvider.get(), observeCountUnseenNotificationsUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor: it takes the providers in the same
  // order and returns a factory that has not resolved any of them.
  public static MenuViewModel_Factory create(
      Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider,
      Provider<HashMap<Integer, String>> currencyInformationProvider,
      Provider<MeasureRepository> measureRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider,
      Provider<EnableVelvoNexUseCase> enableVelvoNexUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<ObserveCountUnseenNotificationsUseCase> observeCountUnseenNotificationsUseCaseProvider) {
    return new MenuViewModel_Factory(getLocationsByActiveSubscriptionProviderUseCaseProvider, currencyInformationProvider, measureRepositoryProvider, authorizationServiceProvider, getOrInitializeIsWattsEnergyCustomerUseCaseProvider, enableVelvoNexUseCaseProvider, observeDefaultLocationUseCaseProvider, observeFeatureEnabledUseCaseProvider, observeCountUnseenNotificationsUseCaseProvider);
  }

  // Builds the view model from instances already in hand, with no provider lookup. Because all
  // nine parameter types differ, passing one in the wrong position fails to compile instead of
  // mixing up dependencies.
  public static MenuViewModel newInstance(
      GetLocationsByActiveSubscriptionProviderUseCase getLocationsByActiveSubscriptionProviderUseCase,
      HashMap<Integer, String> currencyInformation, MeasureRepository measureRepository,
      AuthorizationService authorizationService,
      GetOrInitializeIsWattsEnergyCustomerUseCase getOrInitializeIsWattsEnergyCustomerUseCase,
      EnableVelvoNexUseCase enableVelvoNexUseCase,
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase,
      ObserveCountUnseenNotificationsUseCase observeCountUnseenNotificationsUseCase) {
    // The argument order mirrors the MenuViewModel constructor. Adding a dependency there needs a
    // new field, a new constructor and create() parameter, a get() call and a parameter here.
    return new MenuViewModel(getLocationsByActiveSubscriptionProviderUseCase, currencyInformation, measureRepository, authorizationService, getOrInitializeIsWattsEnergyCustomerUseCase, enableVelvoNexUseCase, observeDefaultLocationUseCase, observeFeatureEnabledUseCase, observeCountUnseenNotificationsUseCase);
  }
}
