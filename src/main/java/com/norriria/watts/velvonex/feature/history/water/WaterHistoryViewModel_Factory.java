/*
 * Builds WaterHistoryViewModel instances for the injection graph from ten providers. The
 * constructor, or create, only stores the providers. Each get() then pulls one value from every
 * provider and passes them in a fixed order to newInstance, which calls the view model
 * constructor. Nothing but the providers is kept between calls, so every get() asks each provider
 * again and returns a new view model. The annotations record an unscoped binding and a
 * DefaultDispatcher qualifier among the inputs.
 */
package com.norriria.watts.velvonex.feature.history.water;

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyWaterConsumptionUseCase;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyWaterConsumptionUseCase;
import com.norriria.watts.feature.location.domain.usecase.ObserveWaterDeviceWithConsumptionsUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means the binding is unscoped: no field holds a built view model, so two get()
 * calls give two separate instances.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class WaterHistoryViewModel_Factory implements Factory<WaterHistoryViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved only when get()
   * runs. The ten fields match the ten constructor parameters of WaterHistoryViewModel one to one.
   */
  public final Provider<ObserveDefaultLocationUseCase> defaultLocationUseCaseProvider;

  public final Provider<ObserveWaterDeviceWithConsumptionsUseCase> waterDeviceWithConsumptionsUseCaseProvider;

  public final Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryUseCaseProvider;

  public final Provider<GetAggregatedWeeklyWaterConsumptionUseCase> weeklyWaterConsumptionUseCaseProvider;

  public final Provider<GetAggregatedYearlyWaterConsumptionUseCase> yearlyWaterConsumptionUseCaseProvider;

  public final Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsUseCaseProvider;

  public final Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> invoiceUrlUseCaseProvider;

  /**
   * The Clock comes from the graph, so the caller chooses the time source the view model gets; a
   * fixed java.time Clock makes that source repeatable.
   */
  public final Provider<Clock> clockProvider;

  /**
   * The only dispatcher input, and the one input that carries a qualifier, which is recorded above
   * as DefaultDispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores the providers without calling any of them and checks none for null; a null provider
   * only fails, with a NullPointerException, when get() reaches it.
   */
  public WaterHistoryViewModel_Factory(Provider<ObserveDefaultLocationUseCase> defaultLocationUseCaseProvider,
      Provider<ObserveWaterDeviceWithConsumptionsUseCase> waterDeviceWithConsumptionsUseCaseProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryUseCaseProvider,
      Provider<GetAggregatedWeeklyWaterConsumptionUseCase> weeklyWaterConsumptionUseCaseProvider,
      Provider<GetAggregatedYearlyWaterConsumptionUseCase> yearlyWaterConsumptionUseCaseProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.defaultLocationUseCaseProvider = defaultLocationUseCaseProvider;
    this.waterDeviceWithConsumptionsUseCaseProvider = waterDeviceWithConsumptionsUseCaseProvider;
    this.locationWeatherHistoryUseCaseProvider = locationWeatherHistoryUseCaseProvider;
    this.weeklyWaterConsumptionUseCaseProvider = weeklyWaterConsumptionUseCaseProvider;
    this.yearlyWaterConsumptionUseCaseProvider = yearlyWaterConsumptionUseCaseProvider;
    this.deviceWithSubscriptionsUseCaseProvider = deviceWithSubscriptionsUseCaseProvider;
    this.providerBottomLogoUrlProvider = providerBottomLogoUrlProvider;
    this.invoiceUrlUseCaseProvider = invoiceUrlUseCaseProvider;
    this.clockProvider = clockProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved from the default
   * location use case through to the dispatcher. If one of them throws, the later ones are never
   * called and no view model is built.
   */
  @Override
  public WaterHistoryViewModel get() {
    return newInstance(defaultLocationUseCaseProvider.get(), waterDeviceWithConsumptionsUseCaseProvider.get(), locationWeatherHistoryUseCaseProvider.get(), weeklyWaterConsumptionUseCaseProvider.get(), yearlyWaterConsumptionUseCaseProvider.get(), deviceWithSubscriptionsUseCaseProvider.get(), providerBottomLogoUrlProvider.get(), invoiceUrlUseCaseProvider.get(), clockProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static WaterHistoryViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> defaultLocationUseCaseProvider,
      Provider<ObserveWaterDeviceWithConsumptionsUseCase> waterDeviceWithConsumptionsUseCaseProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryUseCaseProvider,
      Provider<GetAggregatedWeeklyWaterConsumptionUseCase> weeklyWaterConsumptionUseCaseProvider,
      Provider<GetAggregatedYearlyWaterConsumptionUseCase> yearlyWaterConsumptionUseCaseProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new WaterHistoryViewModel_Factory(defaultLocationUseCaseProvider, waterDeviceWithConsumptionsUseCaseProvider, locationWeatherHistoryUseCaseProvider, weeklyWaterConsumptionUseCaseProvider, yearlyWaterConsumptionUseCaseProvider, deviceWithSubscriptionsUseCaseProvider, providerBottomLogoUrlProvider, invoiceUrlUseCaseProvider, clockProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without touching any provider. The
   * arguments must follow the WaterHistoryViewModel constructor order, and every parameter type is
   * distinct, so a swapped pair would not compile.
   */
  public static WaterHistoryViewModel newInstance(
      ObserveDefaultLocationUseCase defaultLocationUseCase,
      ObserveWaterDeviceWithConsumptionsUseCase waterDeviceWithConsumptionsUseCase,
      ObserveLocationWeatherHistoryUseCase locationWeatherHistoryUseCase,
      GetAggregatedWeeklyWaterConsumptionUseCase weeklyWaterConsumptionUseCase,
      GetAggregatedYearlyWaterConsumptionUseCase yearlyWaterConsumptionUseCase,
      ObserveDeviceWithSubscriptionsUseCase deviceWithSubscriptionsUseCase,
      FetchProviderBottomLogoUrl providerBottomLogoUrl, FetchInvoiceUrlUseCase invoiceUrlUseCase,
      Clock clock, CoroutineDispatcher coroutineDispatcher) {
    return new WaterHistoryViewModel(defaultLocationUseCase, waterDeviceWithConsumptionsUseCase, locationWeatherHistoryUseCase, weeklyWaterConsumptionUseCase, yearlyWaterConsumptionUseCase, deviceWithSubscriptionsUseCase, providerBottomLogoUrl, invoiceUrlUseCase, clock, coroutineDispatcher);
  }
}
