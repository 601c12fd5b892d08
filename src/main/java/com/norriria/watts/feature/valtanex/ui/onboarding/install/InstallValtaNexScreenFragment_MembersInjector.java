/*
 * Fills the injectable fields of an InstallValtaNexScreenFragment that already exists.
 * injectMembers first sets the Android injector through the shared DaggerFragment helper, then
 * sets the fragment's viewModelFactory to the OnboardingViewModel factory. Both values come from
 * providers read at injection time, so injecting the same fragment twice replaces both fields with
 * whatever the providers return at that moment.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.install;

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
public final class InstallValtaNexScreenFragment_MembersInjector implements MembersInjector<InstallValtaNexScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the two providers; neither is called until injectMembers runs.
   */
  public InstallValtaNexScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallValtaNexScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new InstallValtaNexScreenFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallValtaNexScreenFragment instance) {
    // The injector field that the fragment inherits from DaggerFragment is set before the
    // fragment's own field, and both are set within this single call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the fragment's viewModelFactory field
   * is not private. The annotation records that field's full name.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.install.InstallValtaNexScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallValtaNexScreenFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
