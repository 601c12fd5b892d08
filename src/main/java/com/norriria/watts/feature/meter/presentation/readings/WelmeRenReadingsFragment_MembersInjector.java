/*
 * Fills the injectable fields of a WelmeRenReadingsFragment that already exists, since the
 * fragment is created outside Dagger. create stores four providers; injectMembers resolves each
 * one per call and writes the results in a fixed order: the Android injector through the
 * DaggerFragment base-class injector first, then errorHandler, installationConverterFactory and
 * viewModelFactory through the static helpers below. The helpers assign the fragment fields
 * directly, so those fields must stay non-private and visible within this package.
 */
package com.norriria.watts.feature.meter.presentation.readings;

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
public final class WelmeRenReadingsFragment_MembersInjector implements MembersInjector<WelmeRenReadingsFragment> {
  /**
   * Resolved into the inherited androidInjector field rather than a field declared on the fragment
   * itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The same InstallationConverterFactory type is also a constructor argument of
   * WelmeRenReadingsViewModel, so fragment and view model each receive one; whether it is the same
   * object depends on its binding scope.
   */
  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  public final Provider<ViewModelFactory<WelmeRenReadingsViewModel>> viewModelFactoryProvider;

  public WelmeRenReadingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<WelmeRenReadingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelmeRenReadingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<WelmeRenReadingsViewModel>> viewModelFactoryProvider) {
    return new WelmeRenReadingsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, installationConverterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelmeRenReadingsFragment instance) {
    // Superclass members are injected before the fragment's own fields, following the usual Dagger
    // order for inherited members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectInstallationConverterFactory(instance, installationConverterFactoryProvider.get());
    // Providers are queried on every injectMembers call, so injecting the same fragment twice
    // overwrites all four fields with whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below, so renaming or retyping that fragment
   * field requires this signature to match.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsFragment.errorHandler")
  public static void injectErrorHandler(WelmeRenReadingsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same direct-assignment pattern as the error handler; a null from the provider would be stored
   * as-is, because this method does not check its argument.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsFragment.installationConverterFactory")
  public static void injectInstallationConverterFactory(WelmeRenReadingsFragment instance,
      InstallationConverterFactory installationConverterFactory) {
    instance.installationConverterFactory = installationConverterFactory;
  }

  /**
   * Direct field write; the fragment's viewModelFactory field is typed to
   * WelmeRenReadingsViewModel.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsFragment.viewModelFactory")
  public static void injectViewModelFactory(WelmeRenReadingsFragment instance,
      ViewModelFactory<WelmeRenReadingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
