/*
 * Fills the injected fields of a BasePricesGraphFragment from five providers. The constructor, or
 * create(), only stores the providers. injectMembers then calls get() once on each and writes the
 * results into the fragment: first the DaggerFragment android injector, then the logger, the
 * parent view model factory, the mapper and the error handler. Each static inject method writes a
 * single field. The daily and monthly graph injectors call these methods to fill the fields that
 * their fragments inherit from this base class.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelViewModel;
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers.DomainModelToHourlyMapper;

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
    "KotlinInternalInJava",
    "cast"
})
public final class BasePricesGraphFragment_MembersInjector implements MembersInjector<BasePricesGraphFragment> {
  // No provider is called until injectMembers runs. A null provider therefore does not fail here;
  // it fails later with a NullPointerException when its get() is called.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider;

  public final Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public BasePricesGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.parentViewModelFactoryProvider = parentViewModelFactoryProvider;
    this.domainModelToHourlyMapperProvider = domainModelToHourlyMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Does the same as the constructor, but returns the MembersInjector interface type, so callers
  // depend only on injectMembers.
  public static MembersInjector<BasePricesGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> parentViewModelFactoryProvider,
      Provider<DomainModelToHourlyMapper> domainModelToHourlyMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BasePricesGraphFragment_MembersInjector(androidInjectorProvider, loggerProvider, parentViewModelFactoryProvider, domainModelToHourlyMapperProvider, errorHandlerProvider);
  }

  // The steps run in the order written and stop at the first get() that throws. For example, if
  // errorHandlerProvider.get() throws, the android injector, logger, factory and mapper are
  // already set, and errorHandler keeps its previous value. Calling this again on the same
  // fragment overwrites all five fields with new get() results.
  @Override
  public void injectMembers(BasePricesGraphFragment instance) {
    // Passing the fragment to DaggerFragment_MembersInjector only compiles because
    // BasePricesGraphFragment is a DaggerFragment subclass. This call sets the androidInjector
    // field that DaggerFragment uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectParentViewModelFactory(instance, parentViewModelFactoryProvider.get());
    injectDomainModelToHourlyMapper(instance, domainModelToHourlyMapperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // The annotation names the fragment field that this method writes, so it has to change whenever
  // that field is renamed. The method assigns the field directly, so the field cannot be private.
  // The method is public and static so that injectors in other packages can reuse it for
  // subclasses.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment.logger")
  public static void injectLogger(BasePricesGraphFragment instance, Logger logger) {
    instance.logger = logger;
  }

  // The parent factory is typed ViewModelFactory<NortaVelViewModel>, so a factory for any other
  // view model type is rejected at compile time.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment.parentViewModelFactory")
  public static void injectParentViewModelFactory(BasePricesGraphFragment instance,
      ViewModelFactory<NortaVelViewModel> parentViewModelFactory) {
    instance.parentViewModelFactory = parentViewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment.domainModelToHourlyMapper")
  public static void injectDomainModelToHourlyMapper(BasePricesGraphFragment instance,
      DomainModelToHourlyMapper domainModelToHourlyMapper) {
    instance.domainModelToHourlyMapper = domainModelToHourlyMapper;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment.errorHandler")
  public static void injectErrorHandler(BasePricesGraphFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
