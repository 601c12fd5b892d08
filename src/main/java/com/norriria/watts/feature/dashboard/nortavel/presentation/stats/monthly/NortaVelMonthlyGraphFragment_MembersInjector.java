/*
 * Fills every injected field of a NortaVelMonthlyGraphFragment, both the inherited base graph
 * fields and its own. injectMembers resolves each stored provider once. It passes the inherited
 * values to DaggerFragment_MembersInjector and to the static helpers of
 * BasePricesGraphFragment_MembersInjector, then writes the monthly event recorder and view model
 * factory through this class's helpers. The class keeps no state besides its final provider
 * references, so the same injector can fill many fragments.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelViewModel;
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment_MembersInjector;
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers.DomainModelToHourlyMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects NortaVelMonthlyGraphFragment. It takes the same five base providers as
 * BasePricesGraphFragment_MembersInjector, in the same order, followed by the monthly event
 * recorder and view model factory providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NortaVelMonthlyGraphFragment_MembersInjector implements MembersInjector<NortaVelMonthlyGraphFragment> {
  // Providers are resolved only inside injectMembers. A null provider passed in here surfaces
  // later, as a NullPointerException during injection.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider;

  public final Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  // Builds the monthly graph view model. It is kept apart from parentViewModelFactoryProvider,
  // which builds the shared NortaVelViewModel. The generic types differ, so mixing up the
  // two fails at compile time.
  public final Provider<ViewModelFactory<NortaVelMonthlyGraphViewModel>> viewModelFactoryProvider;

  public NortaVelMonthlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<NortaVelMonthlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.parentViewModelFactoryProvider = parentViewModelFactoryProvider;
    this.domainModelToHourlyMapperProvider = domainModelToHourlyMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface. The parameter
  // order must match the constructor's, and the two view model factory providers differ only in
  // their generic argument.
  public static MembersInjector<NortaVelMonthlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<NortaVelMonthlyGraphViewModel>> viewModelFactoryProvider) {
    return new NortaVelMonthlyGraphFragment_MembersInjector(androidInjectorProvider, loggerProvider, parentViewModelFactoryProvider, domainModelToHourlyMapperProvider, errorHandlerProvider, eventRecorderProvider, viewModelFactoryProvider);
  }

  // Base fields are written before the monthly fields, and the first throwing get() stops the
  // sequence. For example, if viewModelFactoryProvider.get() throws, the other six fields are set
  // but viewModelFactory is not. Injecting the same fragment again replaces all seven values.
  @Override
  public void injectMembers(NortaVelMonthlyGraphFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The monthly fragment is passed straight to the base helpers, which compiles only because it
    // extends BasePricesGraphFragment. Each inherited field therefore still has a single
    // assignment.
    BasePricesGraphFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePricesGraphFragment_MembersInjector.injectParentViewModelFactory(instance, parentViewModelFactoryProvider.get());
    BasePricesGraphFragment_MembersInjector.injectDomainModelToHourlyMapper(instance, domainModelToHourlyMapperProvider.get());
    BasePricesGraphFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    // After this line the fragment holds two factories: the parent NortaVelViewModel one and this
    // monthly one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the monthly fragment field that this method writes, and it must stay in
  // step with that field's name. The field is assigned directly, so it cannot be private.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragment.eventRecorder")
  public static void injectEventRecorder(NortaVelMonthlyGraphFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  // This method writes only the monthly fragment's own viewModelFactory field. The inherited
  // parentViewModelFactory is left alone.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(NortaVelMonthlyGraphFragment instance,
      ViewModelFactory<NortaVelMonthlyGraphViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
