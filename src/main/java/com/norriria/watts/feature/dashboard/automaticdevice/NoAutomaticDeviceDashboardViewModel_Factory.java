/*
 * Builds NoAutomaticDeviceDashboardViewModel from nine dependencies held as providers, following
 * the same create, get and newInstance path as the automatic-device view model factory. get asks
 * each provider for one object, in constructor order, and passes them to newInstance, which calls
 * the constructor. Nothing is cached, so each get call yields a new view model. Eight of the nine
 * dependency types are also taken by AutomaticDeviceDashboardViewModel, so both factories need
 * bindings for those types in their component.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.CarbonEmissionsUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.DashboardWidgetListUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.NortaVelWidgetUseCase;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetCo2StateUseCase;
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetGreenEnergyUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.CheckIfValtaNexSupportedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoAutomaticDeviceDashboardViewModel_Factory implements Factory<NoAutomaticDeviceDashboardViewModel> {
  // Logger comes first. The remaining shared types keep the same relative order as in the
  // automatic-device view model's constructor, minus the dependencies only that view model needs.
  public final Provider<Logger> loggerProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public final Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider;

  public final Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider;

  // DashboardWidgetListUseCase, CarbonEmissionsUseCase and NortaVelWidgetUseCase are the only
  // widgetusecase types this view model takes.
  public final Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider;

  public final Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider;

  public final Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider;

  public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;

  // CheckIfValtaNexSupportedUseCase appears only in this factory.
  // AutomaticDeviceDashboardViewModel receives ObserveValtaNexInitializationDataUseCase instead.
  public final Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider;

  // Only stores the providers, so building the factory constructs no dependency. Nothing is
  // checked for null until get dereferences each provider.
  public NoAutomaticDeviceDashboardViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider,
      Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider,
      Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider,
      Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider,
      Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
    this.getGreenEnergyUseCaseProvider = getGreenEnergyUseCaseProvider;
    this.getCo2StateUseCaseProvider = getCo2StateUseCaseProvider;
    this.dashboardWidgetListUseCaseProvider = dashboardWidgetListUseCaseProvider;
    this.carbonEmissionsUseCaseProvider = carbonEmissionsUseCaseProvider;
    this.nortaVelWidgetUseCaseProvider = nortaVelWidgetUseCaseProvider;
    this.observeFeatureEnabledUseCaseProvider = observeFeatureEnabledUseCaseProvider;
    this.checkIfValtaNexSupportedUseCaseProvider = checkIfValtaNexSupportedUseCaseProvider;
  }

  @Override
  public NoAutomaticDeviceDashboardViewModel get() {
    // The provider calls run left to right in constructor order. An exception from one stops the
    // rest, and no view model is returned.
    return newInstance(loggerProvider.get(), electricityPriceRepositoryProvider.get(), getGreenEnergyUseCaseProvider.get(), getCo2StateUseCaseProvider.get(), dashboardWidgetListUseCaseProvider.get(), carbonEmissionsUseCaseProvider.get(), nortaVelWidgetUseCaseProvider.get(), observeFeatureEnabledUseCaseProvider.get(), checkIfValtaNexSupportedUseCaseProvider.get());
  }

  // Does the same as the constructor and returns a new factory on each call. There is no shared
  // instance, unlike the dependency-free factory in this package.
  public static NoAutomaticDeviceDashboardViewModel_Factory create(
      Provider<Logger> loggerProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider,
      Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider,
      Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider,
      Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider,
      Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider) {
    return new NoAutomaticDeviceDashboardViewModel_Factory(loggerProvider, electricityPriceRepositoryProvider, getGreenEnergyUseCaseProvider, getCo2StateUseCaseProvider, dashboardWidgetListUseCaseProvider, carbonEmissionsUseCaseProvider, nortaVelWidgetUseCaseProvider, observeFeatureEnabledUseCaseProvider, checkIfValtaNexSupportedUseCaseProvider);
  }

  // Takes resolved instances, so the view model can be built without providers, for example in
  // tests. All nine parameter types differ, so arguments passed out of order fail to compile.
  public static NoAutomaticDeviceDashboardViewModel newInstance(Logger logger,
      ElectricityPriceRepository electricityPriceRepository, GetGreenEnergyUseCase getGreenEnergyUseCase,
      GetCo2StateUseCase getCo2StateUseCase, DashboardWidgetListUseCase dashboardWidgetListUseCase,
      CarbonEmissionsUseCase carbonEmissionsUseCase,
      NortaVelWidgetUseCase nortaVelWidgetUseCase,
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase,
      CheckIfValtaNexSupportedUseCase checkIfValtaNexSupportedUseCase) {
    // The arguments pass straight through to the constructor in the same order, unchanged.
    return new NoAutomaticDeviceDashboardViewModel(logger, electricityPriceRepository, getGreenEnergyUseCase, getCo2StateUseCase, dashboardWidgetListUseCase, carbonEmissionsUseCase, nortaVelWidgetUseCase, observeFeatureEnabledUseCase, checkIfValtaNexSupportedUseCase);
  }
}
