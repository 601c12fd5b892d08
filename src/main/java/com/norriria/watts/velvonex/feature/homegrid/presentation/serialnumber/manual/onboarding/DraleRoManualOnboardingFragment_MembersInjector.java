/*
 * Fills the injectable fields of a DraleRoManualOnboardingFragment from three stored providers.
 * injectMembers resolves each provider once per call. It sets the Android injector and the logger
 * through the base fragment injectors, then the fragment's own viewModelFactory. The structure
 * matches the bluetooth fragment injectors. Here the view model factory is typed to
 * DraleRoManualViewModel.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects DraleRoManualOnboardingFragment, giving it a factory for the manual view
 * model rather than the bluetooth one.
 */
@QualifierMetadata
@DaggerGenerated
public final class DraleRoManualOnboardingFragment_MembersInjector implements MembersInjector<DraleRoManualOnboardingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * This generic type is what keeps the manual and bluetooth screens apart. A factory bound for
   * the bluetooth view model does not satisfy this field.
   */
  public final Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider;

  public DraleRoManualOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DraleRoManualOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider) {
    return new DraleRoManualOnboardingFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      DraleRoManualOnboardingFragment instance) {
    // The first two writes fill fields declared in the base fragment classes by calling those
    // classes' static injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs last, after the inherited fields are set, and uses the same static method that other
    // callers may invoke directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DraleRoManualOnboardingFragment instance,
      ViewModelFactory<DraleRoManualViewModel> viewModelFactory) {
    // Direct assignment with no null check. A later call overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
