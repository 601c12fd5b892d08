/*
 * Fills the injectable fields of HomegridOnboardingConnectionConnectingFragment from three
 * providers. injectMembers resolves each provider once per call and writes the values in a fixed
 * order. The Android injector inherited from the Dagger fragment base comes first, then the logger
 * declared by the VelvoNex base fragment, then this fragment's own view model factory. The two
 * inherited fields are set through the base classes' injectors, while the last one is set by
 * injectViewModelFactory here.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingConnectionConnectingFragment_MembersInjector implements MembersInjector<HomegridOnboardingConnectionConnectingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Produces a factory typed for HomegridConnectionConnectingViewModel, the same view model type
   * that the pairing fragment's injector supplies.
   */
  public final Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider;

  public HomegridOnboardingConnectionConnectingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridOnboardingConnectionConnectingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider) {
    return new HomegridOnboardingConnectionConnectingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridOnboardingConnectionConnectingFragment instance) {
    // Base-class fields are filled first, so by the time this fragment's own field is set, the
    // members inherited from both base fragments already hold their values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory must be visible to this class
   * rather than private. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      HomegridOnboardingConnectionConnectingFragment instance,
      ViewModelFactory<HomegridConnectionConnectingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
