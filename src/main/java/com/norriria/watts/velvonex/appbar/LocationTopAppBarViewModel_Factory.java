/*
 * Builds LocationTopAppBarViewModel instances for Dagger from seven providers: five location,
 * consumption and notification use cases, a clock and a coroutine dispatcher. The constructor and
 * create only store the providers, and none of them is called until get. get asks each provider
 * for a value in constructor-argument order and passes the values to newInstance. newInstance is
 * the one place that calls the view model constructor, so a change to that constructor's
 * parameters has to be matched in the fields, the constructor, create, get and newInstance.
 */
package com.norriria.watts.velvonex.appbar;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsWithConsumptionDevicesUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForApplicableDevicesUseCase;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveIsNotificationBellAlarmingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists DefaultDispatcher as the one qualifier this factory depends on. The
 * graph must therefore supply a binding under that qualifier, and a plain unqualified binding is
 * not enough.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationTopAppBarViewModel_Factory implements Factory<LocationTopAppBarViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<ObserveLocationsWithConsumptionDevicesUseCase> observeLocationsWithConsumptionDevicesUseCaseProvider;

  public final Provider<ObserveAggregatedConsumptionsForApplicableDevicesUseCase> observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider;

  public final Provider<ObserveIsNotificationBellAlarmingUseCase> observeIsNotificationBellAlarmingUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  // Clock is the desugared java.time type, so the binding must supply that type rather than
  // java.time.Clock.
  public final Provider<Clock> clockProvider;

  // This is the only CoroutineDispatcher dependency, and it is the one that matches the
  // DefaultDispatcher qualifier recorded on the class.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the seven providers without calling get on any of them, so building the factory
  // creates no use case, clock or dispatcher.
  public LocationTopAppBarViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveLocationsWithConsumptionDevicesUseCase> observeLocationsWithConsumptionDevicesUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForApplicableDevicesUseCase> observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider,
      Provider<ObserveIsNotificationBellAlarmingUseCase> observeIsNotificationBellAlarmingUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.observeLocationsWithConsumptionDevicesUseCaseProvider = observeLocationsWithConsumptionDevicesUseCaseProvider;
    this.observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider = observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider;
    this.observeIsNotificationBellAlarmingUseCaseProvider = observeIsNotificationBellAlarmingUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call fetches all seven values anew, in parameter order, and builds a new view model, so
  // this class caches nothing between calls. Whether two calls get the same use case object
  // depends on how each provider is bound. If any provider throws, the view model constructor is
  // never reached.
  @Override
  public LocationTopAppBarViewModel get() {
    return newInstance(observeDefaultLocationUseCaseProvider.get(), observeLocationsWithConsumptionDevicesUseCaseProvider.get(), observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider.get(), observeIsNotificationBellAlarmingUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that does the same thing as the constructor; it returns the concrete
  // factory type, not just Factory.
  public static LocationTopAppBarViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveLocationsWithConsumptionDevicesUseCase> observeLocationsWithConsumptionDevicesUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForApplicableDevicesUseCase> observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider,
      Provider<ObserveIsNotificationBellAlarmingUseCase> observeIsNotificationBellAlarmingUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationTopAppBarViewModel_Factory(observeDefaultLocationUseCaseProvider, observeLocationsWithConsumptionDevicesUseCaseProvider, observeAggregatedConsumptionsForApplicableDevicesUseCaseProvider, observeIsNotificationBellAlarmingUseCaseProvider, setCurrentLocationUseCaseProvider, clockProvider, dispatcherProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved. The
  // argument order here must match the view model constructor exactly, because get relies on this
  // method to forward every value in that order.
  public static LocationTopAppBarViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveLocationsWithConsumptionDevicesUseCase observeLocationsWithConsumptionDevicesUseCase,
      ObserveAggregatedConsumptionsForApplicableDevicesUseCase observeAggregatedConsumptionsForApplicableDevicesUseCase,
      ObserveIsNotificationBellAlarmingUseCase observeIsNotificationBellAlarmingUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase, Clock clock,
      CoroutineDispatcher dispatcher) {
    return new LocationTopAppBarViewModel(observeDefaultLocationUseCase, observeLocationsWithConsumptionDevicesUseCase, observeAggregatedConsumptionsForApplicableDevicesUseCase, observeIsNotificationBellAlarmingUseCase, setCurrentLocationUseCase, clock, dispatcher);
  }
}
