/*
 * Fills the eight injected members of an AutomaticDeviceDashboardFragment: the Android injector,
 * an event recorder, logger, error handler, synchronisations, two view-model factories and a
 * device-providers use case. create, or the constructor, captures one provider per dependency.
 * injectMembers reads each provider once per call and passes the value to a matching static
 * setter. The static setters can also be called on their own to set a single field.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.core.synchronisations.Synchronisations;
import com.norriria.watts.feature.user.domain.usecase.GetDeviceProvidersUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticDeviceDashboardFragment_MembersInjector implements MembersInjector<AutomaticDeviceDashboardFragment> {
  // Supplies the DispatchingAndroidInjector, which is set through DaggerFragment_MembersInjector
  // rather than through a setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<Synchronisations> synchronisationsProvider;

  public final Provider<ViewModelFactory<AutomaticDeviceDashboardViewModel>> viewModelFactoryProvider;

  // Carries a factory for PeriodSelectorViewModel, which ends up in the fragment's
  // sharedQuarterSelectorViewModelFactory field. It is separate from the factory for the
  // dashboard's own view model.
  public final Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider;

  public final Provider<GetDeviceProvidersUseCase> getDeviceProvidersUseCaseProvider;

  // The parameter order is fixed and matches create. Each provider is stored as given with no null
  // check, so a null provider fails only later, when injectMembers calls get on it.
  public AutomaticDeviceDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<AutomaticDeviceDashboardViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider,
      Provider<GetDeviceProvidersUseCase> getDeviceProvidersUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.synchronisationsProvider = synchronisationsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedQuarterSelectorViewModelFactoryProvider = sharedQuarterSelectorViewModelFactoryProvider;
    this.getDeviceProvidersUseCaseProvider = getDeviceProvidersUseCaseProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector. It only forwards to the
  // constructor.
  public static MembersInjector<AutomaticDeviceDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<AutomaticDeviceDashboardViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider,
      Provider<GetDeviceProvidersUseCase> getDeviceProvidersUseCaseProvider) {
    return new AutomaticDeviceDashboardFragment_MembersInjector(androidInjectorProvider, eventRecorderProvider, loggerProvider, errorHandlerProvider, synchronisationsProvider, viewModelFactoryProvider, sharedQuarterSelectorViewModelFactoryProvider, getDeviceProvidersUseCaseProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceDashboardFragment instance) {
    // The Android injector goes first, then the seven fields named for this fragment type, in a
    // fixed order. No setter reads another field, so the order matters only if a provider's get
    // has side effects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSynchronisations(instance, synchronisationsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedQuarterSelectorViewModelFactory(instance, sharedQuarterSelectorViewModelFactoryProvider.get());
    injectGetDeviceProvidersUseCase(instance, getDeviceProvidersUseCaseProvider.get());
  }

  // Each setter writes one field directly, so every target field must be non-private and reachable
  // from this package. The annotation records which field the setter fills.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.eventRecorder")
  public static void injectEventRecorder(AutomaticDeviceDashboardFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.logger")
  public static void injectLogger(AutomaticDeviceDashboardFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.errorHandler")
  public static void injectErrorHandler(AutomaticDeviceDashboardFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.synchronisations")
  public static void injectSynchronisations(AutomaticDeviceDashboardFragment instance,
      Synchronisations synchronisations) {
    instance.synchronisations = synchronisations;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceDashboardFragment instance,
      ViewModelFactory<AutomaticDeviceDashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Stores a factory for PeriodSelectorViewModel, not the dashboard view model. Keep it apart from
  // viewModelFactory, which holds the AutomaticDeviceDashboardViewModel factory.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.sharedQuarterSelectorViewModelFactory")
  public static void injectSharedQuarterSelectorViewModelFactory(
      AutomaticDeviceDashboardFragment instance,
      ViewModelFactory<PeriodSelectorViewModel> sharedQuarterSelectorViewModelFactory) {
    instance.sharedQuarterSelectorViewModelFactory = sharedQuarterSelectorViewModelFactory;
  }

  // Sets the device-providers use case. Like the other setters it does no null check, so a null
  // from the provider is stored as it is.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment.getDeviceProvidersUseCase")
  public static void injectGetDeviceProvidersUseCase(AutomaticDeviceDashboardFragment instance,
      GetDeviceProvidersUseCase getDeviceProvidersUseCase) {
    instance.getDeviceProvidersUseCase = getDeviceProvidersUseCase;
  }
}
