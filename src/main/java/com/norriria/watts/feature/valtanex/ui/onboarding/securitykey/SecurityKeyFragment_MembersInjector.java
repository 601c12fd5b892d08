/*
 * Completes a SecurityKeyFragment after construction. Two fields are filled from providers: the
 * Android injector, set through the DaggerFragment helper, and the fragment's viewModelFactory,
 * set to the ViewModelFactory for OnboardingViewModel. Neither provider is called until
 * injectMembers runs, and each call fetches fresh values from both providers, so injecting again
 * replaces what the fragment holds.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.securitykey;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecurityKeyFragment_MembersInjector implements MembersInjector<SecurityKeyFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers unresolved, so no dependency is created when this injector is built.
   */
  public SecurityKeyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecurityKeyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new SecurityKeyFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecurityKeyFragment instance) {
    // Sets the inherited Android injector before the fragment's own field, using one provider call
    // each.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write that compiles only while the fragment's viewModelFactory is accessible from
   * this package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.securitykey.SecurityKeyFragment.viewModelFactory")
  public static void injectViewModelFactory(SecurityKeyFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
