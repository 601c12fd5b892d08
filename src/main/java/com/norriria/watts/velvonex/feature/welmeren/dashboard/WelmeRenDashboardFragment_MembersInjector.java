/*
 * Sets the three injected fields of a WelmeRenDashboardFragment. injectMembers calls get() once on
 * each stored provider for every injection. It writes the values through the base classes' static
 * injectors and through the static injectViewModelFactory below.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects WelmeRenDashboardFragment. The Android injector and logger fields inherited from base
 * classes are set before the fragment's own view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenDashboardFragment_MembersInjector implements MembersInjector<WelmeRenDashboardFragment> {
  /**
   * Source of the DispatchingAndroidInjector that DaggerFragment_MembersInjector assigns.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to WelmeRenDashboardViewModel, so a factory for any other view model is rejected at
   * compile time.
   */
  public final Provider<ViewModelFactory<WelmeRenDashboardViewModel>> viewModelFactoryProvider;

  public WelmeRenDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenDashboardViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static wrapper around the constructor; the three providers go in the same order.
   */
  public static MembersInjector<WelmeRenDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenDashboardViewModel>> viewModelFactoryProvider) {
    return new WelmeRenDashboardFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelmeRenDashboardFragment instance) {
    // Values are requested here, at injection time, so a binding that cannot produce a value makes
    // injectMembers fail instead of a later read of the field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be reachable from this package. The annotation
   * names the exact target field, so renaming WelmeRenDashboardFragment.viewModelFactory must be
   * mirrored here.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(WelmeRenDashboardFragment instance,
      ViewModelFactory<WelmeRenDashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
