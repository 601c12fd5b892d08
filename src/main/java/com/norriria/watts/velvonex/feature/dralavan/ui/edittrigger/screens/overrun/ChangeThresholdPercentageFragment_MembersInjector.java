/*
 * Injects a ChangeThresholdPercentageFragment with its Android injector, logger and a view model
 * factory typed to ChangeThresholdPercentageViewModel. The providers are captured once, in the
 * constructor or through create. Each injectMembers call then pulls one value from each provider
 * and routes it to the setter of the class that owns the field, from the base DaggerFragment down
 * to this fragment. The three writes do not depend on each other, but they run base-first, so
 * subclass fields are set last.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun;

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
public final class ChangeThresholdPercentageFragment_MembersInjector implements MembersInjector<ChangeThresholdPercentageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only supplies factories for the threshold-percentage view model, so this fragment cannot
   * receive a factory for another screen.
   */
  public final Provider<ViewModelFactory<ChangeThresholdPercentageViewModel>> viewModelFactoryProvider;

  public ChangeThresholdPercentageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ChangeThresholdPercentageViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeThresholdPercentageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ChangeThresholdPercentageViewModel>> viewModelFactoryProvider) {
    return new ChangeThresholdPercentageFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeThresholdPercentageFragment instance) {
    // Delegates to the base classes' setters rather than writing those fields here, which keeps
    // each field assignment in the injector of the class that declares the field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeThresholdPercentageFragment instance,
      ViewModelFactory<ChangeThresholdPercentageViewModel> viewModelFactory) {
    // Writes straight into the fragment's field, so that field must stay visible from this
    // package. Being static, it can also be called on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
