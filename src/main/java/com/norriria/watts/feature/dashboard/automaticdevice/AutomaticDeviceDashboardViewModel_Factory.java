/*
 * Builds AutomaticDeviceDashboardViewModel for Dagger from twenty-nine dependencies, each held as
 * a javax.inject.Provider. The component gets the factory through create and then calls get
 * whenever it needs a view model. Each get pulls one object from every provider and hands them, in
 * constructor order, to newInstance, which calls the view model's constructor. Nothing is resolved
 * when the factory itself is built. The factory keeps no state beyond the provider references, so
 * one factory can serve any number of get calls. The fields, the three parameter lists and the
 * constructor call must all match the view model's constructor exactly.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.CarbonEmissionsUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.ConsumptionComparisonWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.DashboardWidgetListUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.NortaVelWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.HeatingInletOutletTemperaturesWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.BravaVanWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.ProductionWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.QuarterlyConsumptionVariablePriceWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.QuarterlyConsumptionWidgetUseCase;
import com.norriria.watts.feature.dashboard.automaticdevices.CalculatePeriodConsumptionsInCurrencyUseCase;
import com.norriria.watts.feature.dashboard.automaticdevices.GetBudgetPercentageUseCase;
import com.norriria.watts.feature.dashboard.automaticdevices.GetConsumptionInPeriodWithEstimations;
import com.norriria.watts.feature.dashboard.automaticdevices.GetRecentDaysStatusUseCase;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase;
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetCo2StateUseCase;
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetGreenEnergyUseCase;
import com.norriria.watts.feature.inappreview.domain.usecase.ReportInAppReviewStateUseCase;
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter;
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveValtaNexInitializationDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticDeviceDashboardViewModel_Factory implements Factory<AutomaticDeviceDashboardViewModel> {
  // Logger is the first constructor argument, as it is in the sibling factories for
  // GetAggregatedConsumptionsUseCase and NoAutomaticDeviceDashboardViewModel.
  public final Provider<Logger> loggerProvider;

  // The device is injected like a service, so any component that uses this factory must bind a
  // DeviceDomainModel. Without one, Dagger reports a missing binding when the component is built,
  // not when get runs.
  public final Provider<DeviceDomainModel> deviceDomainModelProvider;

  public final Provider<MeasureUnitsConverter> measureUnitsConverterProvider;

  // Only two repositories are injected: this one and ElectricityPriceRepository. The latter is
  // also taken by NoAutomaticDeviceDashboardViewModel.
  public final Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  // GetBudgetPercentageUseCase, GetConsumptionInPeriodWithEstimations,
  // CalculatePeriodConsumptionsInCurrencyUseCase and GetRecentDaysStatusUseCase come from the
  // automaticdevices package, not from this automaticdevice package. A move or rename there
  // changes the imports as well as these fields.
  public final Provider<GetBudgetPercentageUseCase> getBudgetPercentageUseCaseProvider;

  public final Provider<GetConsumptionInPeriodWithEstimations> getConsumptionInPeriodWithEstimationsProvider;

  public final Provider<CalculatePeriodConsumptionsInCurrencyUseCase> calculatePeriodConsumptionsInCurrencyUseCaseProvider;

  // GetGreenEnergyUseCase and GetCo2StateUseCase come from the powerzones domain and are passed to
  // NoAutomaticDeviceDashboardViewModel as well, so both dashboard view models depend on bindings
  // for these two types.
  public final Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider;

  public final Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider;

  // DashboardWidgetListUseCase, CarbonEmissionsUseCase and NortaVelWidgetUseCase are the three
  // widgetusecase types shared with NoAutomaticDeviceDashboardViewModel. The other six widget
  // types appear only in this factory.
  public final Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider;

  // The quarterly consumption widget and its variable-price counterpart are separate types with
  // separate providers, so both are resolved on every get call.
  public final Provider<QuarterlyConsumptionWidgetUseCase> quarterlyConsumptionWidgetUseCaseProvider;

  public final Provider<QuarterlyConsumptionVariablePriceWidgetUseCase> quarterlyConsumptionVariablePriceWidgetUseCaseProvider;

  public final Provider<GetRecentDaysStatusUseCase> getRecentDaysStatusUseCaseProvider;

  public final Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider;

  public final Provider<ConsumptionComparisonWidgetUseCase> consumptionComparisonWidgetUseCaseProvider;

  public final Provider<ProductionWidgetUseCase> productionWidgetUseCaseProvider;

  public final Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider;

  public final Provider<BravaVanWidgetUseCase> bravaVanWidgetUseCaseProvider;

  public final Provider<HeatingInletOutletTemperaturesWidgetUseCase> heatingInletOutletTemperaturesWidgetUseCaseProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;

  // ObserveFeatureEnabledUseCase is shared with NoAutomaticDeviceDashboardViewModel, which also
  // receives it in its constructor.
  public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;

  public final Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider;

  // ObserveTaldeZoUseCase and the HideInAppMessageUseCase below both come from the dashboard
  // taldezo.usecase package and sit next to each other in the constructor order.
  public final Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider;

  public final Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider;

  public final Provider<ObserveValtaNexInitializationDataUseCase> observeValtaNexInitializationDataUseCaseProvider;

  // ObserveIsDeviceDataLoadingUseCase lives in this same package, which is why it needs no import.
  // It is a different type from the DeviceDataIsLoadingUseCase built by
  // DeviceDataIsLoadingUseCase_Factory.
  public final Provider<ObserveIsDeviceDataLoadingUseCase> observeIsDeviceDataLoadingUseCaseProvider;

  // The dispatcher is the last constructor argument and the only dependency whose type comes from
  // outside com.norriria.watts.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only stores the providers and calls none of them, so building the factory constructs no
  // dependency. No provider is checked for null here; a null one surfaces as a
  // NullPointerException only when get dereferences it.
  public AutomaticDeviceDashboardViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<DeviceDomainModel> deviceDomainModelProvider,
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetBudgetPercentageUseCase> getBudgetPercentageUseCaseProvider,
      Provider<GetConsumptionInPeriodWithEstimations> getConsumptionInPeriodWithEstimationsProvider,
      Provider<CalculatePeriodConsumptionsInCurrencyUseCase> calculatePeriodConsumptionsInCurrencyUseCaseProvider,
      Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider,
      Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider,
      Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider,
      Provider<QuarterlyConsumptionWidgetUseCase> quarterlyConsumptionWidgetUseCaseProvider,
      Provider<QuarterlyConsumptionVariablePriceWidgetUseCase> quarterlyConsumptionVariablePriceWidgetUseCaseProvider,
      Provider<GetRecentDaysStatusUseCase> getRecentDaysStatusUseCaseProvider,
      Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider,
      Provider<ConsumptionComparisonWidgetUseCase> consumptionComparisonWidgetUseCaseProvider,
      Provider<ProductionWidgetUseCase> productionWidgetUseCaseProvider,
      Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider,
      Provider<BravaVanWidgetUseCase> bravaVanWidgetUseCaseProvider,
      Provider<HeatingInletOutletTemperaturesWidgetUseCase> heatingInletOutletTemperaturesWidgetUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<ObserveValtaNexInitializationDataUseCase> observeValtaNexInitializationDataUseCaseProvider,
      Provider<ObserveIsDeviceDataLoadingUseCase> observeIsDeviceDataLoadingUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // The assignments do not depend on each other; their order simply follows the parameter list.
    this.loggerProvider = loggerProvider;
    this.deviceDomainModelProvider = deviceDomainModelProvider;
    this.measureUnitsConverterProvider = measureUnitsConverterProvider;
    this.groupConsumptionRepositoryProvider = groupConsumptionRepositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
    this.getBudgetPercentageUseCaseProvider = getBudgetPercentageUseCaseProvider;
    this.getConsumptionInPeriodWithEstimationsProvider = getConsumptionInPeriodWithEstimationsProvider;
    this.calculatePeriodConsumptionsInCurrencyUseCaseProvider = calculatePeriodConsumptionsInCurrencyUseCaseProvider;
    this.getGreenEnergyUseCaseProvider = getGreenEnergyUseCaseProvider;
    this.getCo2StateUseCaseProvider = getCo2StateUseCaseProvider;
    this.dashboardWidgetListUseCaseProvider = dashboardWidgetListUseCaseProvider;
    this.quarterlyConsumptionWidgetUseCaseProvider = quarterlyConsumptionWidgetUseCaseProvider;
    this.quarterlyConsumptionVariablePriceWidgetUseCaseProvider = quarterlyConsumptionVariablePriceWidgetUseCaseProvider;
    this.getRecentDaysStatusUseCaseProvider = getRecentDaysStatusUseCaseProvider;
    this.carbonEmissionsUseCaseProvider = carbonEmissionsUseCaseProvider;
    this.consumptionComparisonWidgetUseCaseProvider = consumptionComparisonWidgetUseCaseProvider;
    this.productionWidgetUseCaseProvider = productionWidgetUseCaseProvider;
    this.nortaVelWidgetUseCaseProvider = nortaVelWidgetUseCaseProvider;
    this.bravaVanWidgetUseCaseProvider = bravaVanWidgetUseCaseProvider;
    this.heatingInletOutletTemperaturesWidgetUseCaseProvider = heatingInletOutletTemperaturesWidgetUseCaseProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.getSettingValueFlowUseCaseProvider = getSettingValueFlowUseCaseProvider;
    this.observeFeatureEnabledUseCaseProvider = observeFeatureEnabledUseCaseProvider;
    this.reportInAppReviewStateUseCaseProvider = reportInAppReviewStateUseCaseProvider;
    this.observeTaldeZoUseCaseProvider = observeTaldeZoUseCaseProvider;
    this.hideInAppMessageUseCaseProvider = hideInAppMessageUseCaseProvider;
    this.observeValtaNexInitializationDataUseCaseProvider = observeValtaNexInitializationDataUseCaseProvider;
    this.observeIsDeviceDataLoadingUseCaseProvider = observeIsDeviceDataLoadingUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Each call resolves all twenty-nine providers again and builds a new view model. The factory
  // caches nothing, so whether dependency instances are reused depends only on how each is bound
  // in the component.
  @Override
  public AutomaticDeviceDashboardViewModel get() {
    // Java evaluates these provider calls left to right, so they run in constructor order. If one
    // get throws, the providers after it are never called and no view model is created. No two
    // parameters share a type, so passing arguments out of order fails to compile instead of
    // wiring the wrong object.
    return newInstance(loggerProvider.get(), deviceDomainModelProvider.get(), measureUnitsConverterProvider.get(), groupConsumptionRepositoryProvider.get(), electricityPriceRepositoryProvider.get(), getBudgetPercentageUseCaseProvider.get(), getConsumptionInPeriodWithEstimationsProvider.get(), calculatePeriodConsumptionsInCurrencyUseCaseProvider.get(), getGreenEnergyUseCaseProvider.get(), getCo2StateUseCaseProvider.get(), dashboardWidgetListUseCaseProvider.get(), quarterlyConsumptionWidgetUseCaseProvider.get(), quarterlyConsumptionVariablePriceWidgetUseCaseProvider.get(), getRecentDaysStatusUseCaseProvider.get(), carbonEmissionsUseCaseProvider.get(), consumptionComparisonWidgetUseCaseProvider.get(), productionWidgetUseCaseProvider.get(), nortaVelWidgetUseCaseProvider.get(), bravaVanWidgetUseCaseProvider.get(), heatingInletOutletTemperaturesWidgetUseCaseProvider.get(), saveSettingValueUseCaseProvider.get(), getSettingValueFlowUseCaseProvider.get(), observeFeatureEnabledUseCaseProvider.get(), reportInAppReviewStateUseCaseProvider.get(), observeTaldeZoUseCaseProvider.get(), hideInAppMessageUseCaseProvider.get(), observeValtaNexInitializationDataUseCaseProvider.get(), observeIsDeviceDataLoadingUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point the component uses to build the factory. It does exactly what the
  // constructor does and returns a new factory on each call, unlike
  // DeviceDataIsLoadingUseCase_Factory.create, which returns one shared instance.
  public static AutomaticDeviceDashboardViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<DeviceDomainModel> deviceDomainModelProvider,
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetBudgetPercentageUseCase> getBudgetPercentageUseCaseProvider,
      Provider<GetConsumptionInPeriodWithEstimations> getConsumptionInPeriodWithEstimationsProvider,
      Provider<CalculatePeriodConsumptionsInCurrencyUseCase> calculatePeriodConsumptionsInCurrencyUseCaseProvider,
      Provider<GetGreenEnergyUseCase> getGreenEnergyUseCaseProvider,
      Provider<GetCo2StateUseCase> getCo2StateUseCaseProvider,
      Provider<DashboardWidgetListUseCase> dashboardWidgetListUseCaseProvider,
      Provider<QuarterlyConsumptionWidgetUseCase> quarterlyConsumptionWidgetUseCaseProvider,
      Provider<QuarterlyConsumptionVariablePriceWidgetUseCase> quarterlyConsumptionVariablePriceWidgetUseCaseProvider,
      Provider<GetRecentDaysStatusUseCase> getRecentDaysStatusUseCaseProvider,
      Provider<CarbonEmissionsUseCase> carbonEmissionsUseCaseProvider,
      Provider<ConsumptionComparisonWidgetUseCase> consumptionComparisonWidgetUseCaseProvider,
      Provider<ProductionWidgetUseCase> productionWidgetUseCaseProvider,
      Provider<NortaVelWidgetUseCase> nortaVelWidgetUseCaseProvider,
      Provider<BravaVanWidgetUseCase> bravaVanWidgetUseCaseProvider,
      Provider<HeatingInletOutletTemperaturesWidgetUseCase> heatingInletOutletTemperaturesWidgetUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<ObserveValtaNexInitializationDataUseCase> observeValtaNexInitializationDataUseCaseProvider,
      Provider<ObserveIsDeviceDataLoadingUseCase> observeIsDeviceDataLoadingUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Passes the providers through untouched and in the same order; none is called yet.
    return new AutomaticDeviceDashboardViewModel_Factory(loggerProvider, deviceDomainModelProvider, measureUnitsConverterProvider, groupConsumptionRepositoryProvider, electricityPriceRepositoryProvider, getBudgetPercentageUseCaseProvider, getConsumptionInPeriodWithEstimationsProvider, calculatePeriodConsumptionsInCurrencyUseCaseProvider, getGreenEnergyUseCaseProvider, getCo2StateUseCaseProvider, dashboardWidgetListUseCaseProvider, quarterlyConsumptionWidgetUseCaseProvider, quarterlyConsumptionVariablePriceWidgetUseCaseProvider, getRecentDaysStatusUseCaseProvider, carbonEmissionsUseCaseProvider, consumptionComparisonWidgetUseCaseProvider, productionWidgetUseCaseProvider, nortaVelWidgetUseCaseProvider, bravaVanWidgetUseCaseProvider, heatingInletOutletTemperaturesWidgetUseCaseProvider, saveSettingValueUseCaseProvider, getSettingValueFlowUseCaseProvider, observeFeatureEnabledUseCaseProvider, reportInAppReviewStateUseCaseProvider, observeTaldeZoUseCaseProvider, hideInAppMessageUseCaseProvider, observeValtaNexInitializationDataUseCaseProvider, observeIsDeviceDataLoadingUseCaseProvider, coroutineDispatcherProvider);
  }

  // Builds the view model from instances already in hand, with no providers involved, so tests or
  // hand-written code can call it directly. get also routes through here, so this is the only
  // place that calls the view model's constructor.
  public static AutomaticDeviceDashboardViewModel newInstance(Logger logger,
      DeviceDomainModel deviceDomainModel, MeasureUnitsConverter measureUnitsConverter,
      GroupConsumptionRepository groupConsumptionRepository,
      ElectricityPriceRepository electricityPriceRepository,
      GetBudgetPercentageUseCase getBudgetPercentageUseCase,
      GetConsumptionInPeriodWithEstimations getConsumptionInPeriodWithEstimations,
      CalculatePeriodConsumptionsInCurrencyUseCase calculatePeriodConsumptionsInCurrencyUseCase,
      GetGreenEnergyUseCase getGreenEnergyUseCase, GetCo2StateUseCase getCo2StateUseCase,
      DashboardWidgetListUseCase dashboardWidgetListUseCase,
      QuarterlyConsumptionWidgetUseCase quarterlyConsumptionWidgetUseCase,
      QuarterlyConsumptionVariablePriceWidgetUseCase quarterlyConsumptionVariablePriceWidgetUseCase,
      GetRecentDaysStatusUseCase getRecentDaysStatusUseCase,
      CarbonEmissionsUseCase carbonEmissionsUseCase,
      ConsumptionComparisonWidgetUseCase consumptionComparisonWidgetUseCase,
      ProductionWidgetUseCase productionWidgetUseCase,
      NortaVelWidgetUseCase nortaVelWidgetUseCase,
      BravaVanWidgetUseCase bravaVanWidgetUseCase,
      HeatingInletOutletTemperaturesWidgetUseCase heatingInletOutletTemperaturesWidgetUseCase,
      SaveSettingValueUseCase saveSettingValueUseCase,
      GetSettingValueFlowUseCase getSettingValueFlowUseCase,
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase,
      ReportInAppReviewStateUseCase reportInAppReviewStateUseCase,
      ObserveTaldeZoUseCase observeTaldeZoUseCase,
      HideInAppMessageUseCase hideInAppMessageUseCase,
      ObserveValtaNexInitializationDataUseCase observeValtaNexInitializationDataUseCase,
      ObserveIsDeviceDataLoadingUseCase observeIsDeviceDataLoadingUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    // Every argument goes straight to the constructor in the same order, without being checked or
    // wrapped on the way.
    return new AutomaticDeviceDashboardViewModel(logger, deviceDomainModel, measureUnitsConverter, groupConsumptionRepository, electricityPriceRepository, getBudgetPercentageUseCase, getConsumptionInPeriodWithEstimations, calculatePeriodConsumptionsInCurrencyUseCase, getGreenEnergyUseCase, getCo2StateUseCase, dashboardWidgetListUseCase, quarterlyConsumptionWidgetUseCase, quarterlyConsumptionVariablePriceWidgetUseCase, getRecentDaysStatusUseCase, carbonEmissionsUseCase, consumptionComparisonWidgetUseCase, productionWidgetUseCase, nortaVelWidgetUseCase, bravaVanWidgetUseCase, heatingInletOutletTemperaturesWidgetUseCase, saveSettingValueUseCase, getSettingValueFlowUseCase, observeFeatureEnabledUseCase, reportInAppReviewStateUseCase, observeTaldeZoUseCase, hideInAppMessageUseCase, observeValtaNexInitializationDataUseCase, observeIsDeviceDataLoadingUseCase, coroutineDispatcher);
  }
}
