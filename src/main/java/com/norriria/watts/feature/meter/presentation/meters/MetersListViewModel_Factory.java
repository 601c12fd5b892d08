/*
 * Builds MetersListViewModel instances for Dagger from seven providers: an installation
 * consumption list use case, currency and measure repositories, an InstallationConverterFactory,
 * manual-meter and automatic-device use cases, and a CoroutineDispatcher. The constructor only
 * stores the providers. get resolves all of them on each call and passes the results, in
 * constructor order, to newInstance, the one place the view model's constructor is called. create
 * gives components a static way to build the factory.
 */
package com.norriria.watts.feature.meter.presentation.meters;

import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithConsumptionsUseCase;
import com.norriria.watts.feature.dashboard.GetManualMetersUseCase;
import com.norriria.watts.feature.measure.domain.MeasureRepository;
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;
import com.norriria.watts.feature.meter.domain.usecase.GetInstallationConsumptionListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class MetersListViewModel_Factory implements Factory<MetersListViewModel> {
  /**
   * Each provider field is read only inside get, so no dependency is produced until a view model
   * is requested.
   */
  public final Provider<GetInstallationConsumptionListUseCase> getInstallationConsumptionListUseCaseProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  public final Provider<MeasureRepository> measureRepositoryProvider;

  public final Provider<GetManualMetersUseCase> getManualMetersUseCaseProvider;

  public final Provider<GetAutomaticDevicesWithConsumptionsUseCase> getAutomaticDevicesWithConsumptionsUseCaseProvider;

  /**
   * The QualifierMetadata on this class names DefaultDispatcher, so this dispatcher comes from a
   * binding qualified that way rather than from an unqualified CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MetersListViewModel_Factory(
      Provider<GetInstallationConsumptionListUseCase> getInstallationConsumptionListUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<MeasureRepository> measureRepositoryProvider,
      Provider<GetManualMetersUseCase> getManualMetersUseCaseProvider,
      Provider<GetAutomaticDevicesWithConsumptionsUseCase> getAutomaticDevicesWithConsumptionsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getInstallationConsumptionListUseCaseProvider = getInstallationConsumptionListUseCaseProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.measureRepositoryProvider = measureRepositoryProvider;
    this.getManualMetersUseCaseProvider = getManualMetersUseCaseProvider;
    this.getAutomaticDevicesWithConsumptionsUseCaseProvider = getAutomaticDevicesWithConsumptionsUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Nothing is cached, so each call builds a new view model with freshly resolved dependencies,
   * unless a provider itself returns a shared instance.
   */
  @Override
  public MetersListViewModel get() {
    // Arguments are positional and must follow newInstance's parameter order, which mirrors the
    // view model constructor.
    return newInstance(getInstallationConsumptionListUseCaseProvider.get(), currencyRepositoryProvider.get(), installationConverterFactoryProvider.get(), measureRepositoryProvider.get(), getManualMetersUseCaseProvider.get(), getAutomaticDevicesWithConsumptionsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MetersListViewModel_Factory create(
      Provider<GetInstallationConsumptionListUseCase> getInstallationConsumptionListUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<MeasureRepository> measureRepositoryProvider,
      Provider<GetManualMetersUseCase> getManualMetersUseCaseProvider,
      Provider<GetAutomaticDevicesWithConsumptionsUseCase> getAutomaticDevicesWithConsumptionsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MetersListViewModel_Factory(getInstallationConsumptionListUseCaseProvider, currencyRepositoryProvider, installationConverterFactoryProvider, measureRepositoryProvider, getManualMetersUseCaseProvider, getAutomaticDevicesWithConsumptionsUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes the seven dependencies through unchanged, so any change to the view model's constructor
   * parameters means this signature, get and create must change together.
   */
  public static MetersListViewModel newInstance(
      GetInstallationConsumptionListUseCase getInstallationConsumptionListUseCase,
      CurrencyRepository currencyRepository,
      InstallationConverterFactory installationConverterFactory,
      MeasureRepository measureRepository, GetManualMetersUseCase getManualMetersUseCase,
      GetAutomaticDevicesWithConsumptionsUseCase getAutomaticDevicesWithConsumptionsUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new MetersListViewModel(getInstallationConsumptionListUseCase, currencyRepository, installationConverterFactory, measureRepository, getManualMetersUseCase, getAutomaticDevicesWithConsumptionsUseCase, coroutineDispatcher);
  }
}
