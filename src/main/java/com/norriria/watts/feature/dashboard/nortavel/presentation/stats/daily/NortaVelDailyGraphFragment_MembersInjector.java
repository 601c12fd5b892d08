/*
 * Fills every injected field of a NortaVelDailyGraphFragment, including the fields it inherits.
 * The seven providers are stored when the injector is built, and each one is resolved once per
 * injectMembers call. Inherited fields are written through DaggerFragment_MembersInjector and the
 * static helpers of BasePricesGraphFragment_MembersInjector. The two daily-only fields are written
 * through this class's own helpers. The only state is the set of final provider references, so one
 * injector can fill any number of fragments.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily;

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
 * Injects NortaVelDailyGraphFragment. The fragment inherits the base graph fields, so
 * this takes the five base providers in the base injector's order, followed by two providers of
 * its own.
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
public final class NortaVelDailyGraphFragment_MembersInjector implements MembersInjector<NortaVelDailyGraphFragment> {
  // These five fields mirror the base injector's providers. Each is resolved here and handed to
  // the base helpers, so the base injector itself is never instantiated.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider;

  public final Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  // Builds the daily graph view model. parentViewModelFactoryProvider builds the shared
  // NortaVelViewModel instead. The two have different generic types, so passing one where
  // the other belongs does not compile.
  public final Provider<ViewModelFactory<NortaVelDailyGraphViewModel>> viewModelFactoryProvider;

  public NortaVelDailyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<NortaVelDailyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.parentViewModelFactoryProvider = parentViewModelFactoryProvider;
    this.domainModelToHourlyMapperProvider = domainModelToHourlyMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor but returns the MembersInjector type. The argument order has
  // to match the constructor, because the three view model factory and provider types are easy to
  // confuse by name alone.
  public static MembersInjector<NortaVelDailyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<NortaVelDailyGraphViewModel>> viewModelFactoryProvider) {
    return new NortaVelDailyGraphFragment_MembersInjector(androidInjectorProvider, loggerProvider, parentViewModelFactoryProvider, domainModelToHourlyMapperProvider, errorHandlerProvider, eventRecorderProvider, viewModelFactoryProvider);
  }

  // Inherited fields are written first and the daily fields last. If, for example,
  // eventRecorderProvider.get() throws, all five inherited fields are already set, while
  // eventRecorder and viewModelFactory keep their previous values. A repeated call writes fresh
  // get() results into all seven fields.
  @Override
  public void injectMembers(NortaVelDailyGraphFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reusing the base helpers keeps one assignment per inherited field. Passing the daily
    // fragment to them compiles only because it is a subtype of BasePricesGraphFragment.
    BasePricesGraphFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePricesGraphFragment_MembersInjector.injectParentViewModelFactory(instance, parentViewModelFactoryProvider.get());
    BasePricesGraphFragment_MembersInjector.injectDomainModelToHourlyMapper(instance, domainModelToHourlyMapperProvider.get());
    BasePricesGraphFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    // Once this line runs, the fragment holds two separate factories: the parent one set on the
    // line above the event recorder, and this daily one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the daily fragment field that this method writes, and it must follow that
  // field if it is renamed. The method assigns the field directly, so the field cannot be private.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragment.eventRecorder")
  public static void injectEventRecorder(NortaVelDailyGraphFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  // This method writes only the daily fragment's own viewModelFactory field. It never touches the
  // inherited parentViewModelFactory.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(NortaVelDailyGraphFragment instance,
      ViewModelFactory<NortaVelDailyGraphViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
