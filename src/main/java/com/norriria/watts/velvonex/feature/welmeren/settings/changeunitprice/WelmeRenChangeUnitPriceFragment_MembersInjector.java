/*
 * Completes injection of an existing WelmeRenChangeUnitPriceFragment by writing three fields
 * declared at different levels of its class hierarchy. injectMembers reads the three providers and
 * sends each value to the setter of the class that declares the field: DaggerFragment,
 * BaseVelvoNexFragment, then this fragment. The providers are supplied once, through the
 * constructor or create, and reused for every fragment this injector handles.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice;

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
 * Sets the injected fields of a WelmeRenChangeUnitPriceFragment from three providers, without
 * going through its constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenChangeUnitPriceFragment_MembersInjector implements MembersInjector<WelmeRenChangeUnitPriceFragment> {
  /**
   * Its value goes into the field that DaggerFragment declares, set through that class's own
   * injector helper.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to WelmeRenChangeUnitPriceViewModel, so a factory for another view model type cannot be
   * bound here.
   */
  public final Provider<ViewModelFactory<WelmeRenChangeUnitPriceViewModel>> viewModelFactoryProvider;

  public WelmeRenChangeUnitPriceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenChangeUnitPriceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor that returns the instance as a plain MembersInjector.
   */
  public static MembersInjector<WelmeRenChangeUnitPriceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenChangeUnitPriceViewModel>> viewModelFactoryProvider) {
    return new WelmeRenChangeUnitPriceFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelmeRenChangeUnitPriceFragment instance) {
    // Order runs from the base classes down: Android injector, then the BaseVelvoNexFragment
    // logger, then this fragment's view model factory. Providers are queried on every call, so a
    // repeated injection may replace the objects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact target field. The static setter below can be called without an
   * injector instance, and it overwrites any earlier value without checks.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment.viewModelFactory")
  public static void injectViewModelFactory(WelmeRenChangeUnitPriceFragment instance,
      ViewModelFactory<WelmeRenChangeUnitPriceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
