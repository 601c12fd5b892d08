/*
 * Injects an IntroductionScreenFragment after it has been constructed by setting two fields from
 * providers. The first is the Android injector, set through the DaggerFragment helper, and the
 * second is the ViewModelFactory for OnboardingViewModel. The providers are held without being
 * resolved until injectMembers runs, and that call must happen before the fragment reads either
 * field, or the fragment sees whatever values those fields held before.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.introduction;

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
public final class IntroductionScreenFragment_MembersInjector implements MembersInjector<IntroductionScreenFragment> {
  /**
   * Kept as providers so that the injector can exist before the values do, and each injection asks
   * for the current values.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  public IntroductionScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the MembersInjector interface type rather
   * than this class.
   */
  public static MembersInjector<IntroductionScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new IntroductionScreenFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntroductionScreenFragment instance) {
    // Sets the inherited Android injector first, then the fragment's own field, each from a fresh
    // provider call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment that requires the viewModelFactory field to be visible from this package.
   * Callers can also use this method on its own to set only that field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.introduction.IntroductionScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(IntroductionScreenFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
