/*
 * Fills the injected fields of a NoAutomaticDeviceDashboardFragment that already exists, because
 * fragments are created by the framework rather than through a Dagger constructor. injectMembers
 * takes one object from each of seven providers and assigns it through a separate static method
 * per field. The first assignment goes through DaggerFragment_MembersInjector, which sets the
 * android injector the fragment inherits. These fields stay unset until injectMembers has run, so
 * the fragment must not read them before injection. The static methods write the fields directly,
 * so the fields must be accessible from this package.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.core.synchronisations.Synchronisations;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoAutomaticDeviceDashboardFragment_MembersInjector implements MembersInjector<NoAutomaticDeviceDashboardFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<Synchronisations> synchronisationsProvider;

  // The two ViewModelFactory providers differ only in their type argument. Because those generic
  // types differ, swapping them in a call fails to compile.
  public final Provider<ViewModelFactory<NoAutomaticDeviceDashboardViewModel>> viewModelFactoryProvider;

  public final Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public NoAutomaticDeviceDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<NoAutomaticDeviceDashboardViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.synchronisationsProvider = synchronisationsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedQuarterSelectorViewModelFactoryProvider = sharedQuarterSelectorViewModelFactoryProvider;
  }

  // Returns the MembersInjector interface rather than this class, so callers rely only on
  // injectMembers.
  public static MembersInjector<NoAutomaticDeviceDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<NoAutomaticDeviceDashboardViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PeriodSelectorViewModel>> sharedQuarterSelectorViewModelFactoryProvider) {
    return new NoAutomaticDeviceDashboardFragment_MembersInjector(dispatchingAndroidInjectorProvider, eventRecorderProvider, loggerProvider, errorHandlerProvider, synchronisationsProvider, viewModelFactoryProvider, sharedQuarterSelectorViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoAutomaticDeviceDashboardFragment instance) {
    // The inherited android injector is set first, through the superclass's own injector, before
    // the fragment's own fields. Each provider is asked once per injection, so injecting the same
    // fragment twice replaces every field with what the providers return at that time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSynchronisations(instance, synchronisationsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedQuarterSelectorViewModelFactory(instance, sharedQuarterSelectorViewModelFactoryProvider.get());
  }

  // Each static inject method assigns one field and does nothing else, so a single dependency can
  // be set without any provider. The annotation records which fragment field the method writes.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.errorHandler")
  public static void injectErrorHandler(NoAutomaticDeviceDashboardFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.eventRecorder")
  public static void injectEventRecorder(NoAutomaticDeviceDashboardFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.logger")
  public static void injectLogger(NoAutomaticDeviceDashboardFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.sharedQuarterSelectorViewModelFactory")
  public static void injectSharedQuarterSelectorViewModelFactory(
      NoAutomaticDeviceDashboardFragment instance,
      ViewModelFactory<PeriodSelectorViewModel> sharedQuarterSelectorViewModelFactory) {
    instance.sharedQuarterSelectorViewModelFactory = sharedQuarterSelectorViewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.synchronisations")
  public static void injectSynchronisations(NoAutomaticDeviceDashboardFragment instance,
      Synchronisations synchronisations) {
    instance.synchronisations = synchronisations;
  }

  // Takes the factory typed for NoAutomaticDeviceDashboardViewModel. The PeriodSelectorViewModel
  // factory goes to sharedQuarterSelectorViewModelFactory through its own method instead.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(NoAutomaticDeviceDashboardFragment instance,
      ViewModelFactory<NoAutomaticDeviceDashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
