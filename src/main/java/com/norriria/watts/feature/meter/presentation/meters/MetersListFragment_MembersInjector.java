/*
 * Fills the four injectable fields of a MetersListFragment through Dagger's MembersInjector
 * contract: the android injector, an ErrorHandler, an InstallationConverterFactory and a
 * view-model factory. The constructor only stores the providers. injectMembers asks each provider
 * in turn, sets the superclass field through the DaggerFragment helper, and then assigns the
 * fragment's own three fields through the static inject methods, which components can also call
 * one at a time.
 */
package com.norriria.watts.feature.meter.presentation.meters;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MetersListFragment_MembersInjector implements MembersInjector<MetersListFragment> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the DaggerFragment superclass.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The fragment gets its own InstallationConverterFactory in addition to the one
   * MetersListViewModel_Factory passes to the view model; whether the two are one object depends
   * on how the binding is scoped.
   */
  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  public final Provider<ViewModelFactory<MetersListViewModel>> viewModelFactoryProvider;

  public MetersListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<MetersListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MetersListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<MetersListViewModel>> viewModelFactoryProvider) {
    return new MetersListFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, installationConverterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MetersListFragment instance) {
    // Supertype members are injected before the fragment's own fields, following Dagger's order;
    // the fragment's three fields are then set one after another, each from a fresh provider call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectInstallationConverterFactory(instance, installationConverterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set this field alone, and it assigns the field directly, so the
   * field must be visible to this package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.meters.MetersListFragment.errorHandler")
  public static void injectErrorHandler(MetersListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same direct-assignment pattern, used for the converter factory field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.meters.MetersListFragment.installationConverterFactory")
  public static void injectInstallationConverterFactory(MetersListFragment instance,
      InstallationConverterFactory installationConverterFactory) {
    instance.installationConverterFactory = installationConverterFactory;
  }

  /**
   * Same direct-assignment pattern, used for the factory that builds the fragment's
   * MetersListViewModel.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.meters.MetersListFragment.viewModelFactory")
  public static void injectViewModelFactory(MetersListFragment instance,
      ViewModelFactory<MetersListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
