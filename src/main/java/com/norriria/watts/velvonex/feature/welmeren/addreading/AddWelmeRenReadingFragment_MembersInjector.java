/*
 * Sets the three injected fields of an AddWelmeRenReadingFragment from providers stored at
 * construction. Each injectMembers call asks every provider for one value with get(). It writes
 * those values through the base classes' static injectors and then through this class's own static
 * injectViewModelFactory. The fragment therefore gets whatever each binding yields at the moment
 * of injection.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading;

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
 * Fills the fields of AddWelmeRenReadingFragment in a fixed order. The Android injector and
 * logger fields from its base classes are set first, then the fragment's own view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddWelmeRenReadingFragment_MembersInjector implements MembersInjector<AddWelmeRenReadingFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector writes into the
   * fragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to AddWelmeRenReadingViewModel, so the fragment cannot be handed a factory for another
   * view model without a compile error.
   */
  public final Provider<ViewModelFactory<AddWelmeRenReadingViewModel>> viewModelFactoryProvider;

  public AddWelmeRenReadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddWelmeRenReadingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static wrapper around the constructor; the three providers must be passed in the same order.
   */
  public static MembersInjector<AddWelmeRenReadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddWelmeRenReadingViewModel>> viewModelFactoryProvider) {
    return new AddWelmeRenReadingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddWelmeRenReadingFragment instance) {
    // Values are drawn from the providers here, at injection time, so a binding that fails to
    // produce a value makes injectMembers fail rather than a later field access.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be reachable from this package. The
   * annotation names the exact target field, so renaming
   * AddWelmeRenReadingFragment.viewModelFactory must be matched here. Being static, it can be
   * called from another injector, the same way injectMembers calls injectLogger and
   * injectAndroidInjector.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment.viewModelFactory")
  public static void injectViewModelFactory(AddWelmeRenReadingFragment instance,
      ViewModelFactory<AddWelmeRenReadingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
