package com.norriria.watts.velvonex.feature.welmeren.settings.changename;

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
 * Sets the injected fields of a WelmeRenChangeNameFragment from three providers. The fragment's
 * constructor plays no part in this.
 */
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenChangeNameFragment_MembersInjector implements MembersInjector<WelmeRenChangeNameFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<WelmeRenChangeNameViewModel>> viewModelFactoryProvider;

  public WelmeRenChangeNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenChangeNameViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelmeRenChangeNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenChangeNameViewModel>> viewModelFactoryProvider) {
    return new WelmeRenChangeNameFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelmeRenChangeNameFragment instance) {
    // Fields are set base class first: the Android injector, then the logger from
    // BaseVelvoNexFragment, then this fragment's own factory. Each provider is asked once per call,
    // so injecting twice may hand over new objects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private and keep the name given
   * in this signature.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment.viewModelFactory")
  public static void injectViewModelFactory(WelmeRenChangeNameFragment instance,
      ViewModelFactory<WelmeRenChangeNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
