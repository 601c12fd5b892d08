/*
 * Sets the dependencies of a ChangeThresholdValueFragment from three Dagger providers held since
 * construction. injectMembers reads the Android injector, the logger and the
 * ChangeThresholdValueViewModel factory in that order. It passes the first two to the
 * DaggerFragment and BaseVelvoNexFragment injector helpers and the third to the local
 * injectViewModelFactory. The providers are queried on every call, and nothing but the providers
 * themselves is kept between calls.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded;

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

@QualifierMetadata
@DaggerGenerated
public final class ChangeThresholdValueFragment_MembersInjector implements MembersInjector<ChangeThresholdValueFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ChangeThresholdValueViewModel>> viewModelFactoryProvider;

  public ChangeThresholdValueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ChangeThresholdValueViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeThresholdValueFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ChangeThresholdValueViewModel>> viewModelFactoryProvider) {
    return new ChangeThresholdValueFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeThresholdValueFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field straight on the fragment, so that field must not be private. It can also be
   * called alone to replace only the view model factory.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeThresholdValueFragment instance,
      ViewModelFactory<ChangeThresholdValueViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
