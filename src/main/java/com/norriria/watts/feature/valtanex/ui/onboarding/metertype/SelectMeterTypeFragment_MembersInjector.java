/*
 * Injects a SelectMeterTypeFragment once it exists by setting the Android injector through the
 * shared DaggerFragment helper and then setting the fragment's viewModelFactory to a
 * ViewModelFactory for OnboardingViewModel. Both providers are stored at construction and called
 * only inside injectMembers, so each injection pulls the values they yield at that time. A second
 * injection of the same fragment overwrites both fields.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.metertype;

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
public final class SelectMeterTypeFragment_MembersInjector implements MembersInjector<SelectMeterTypeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers without resolving them; a null provider fails only later, in
   * injectMembers.
   */
  public SelectMeterTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectMeterTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new SelectMeterTypeFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectMeterTypeFragment instance) {
    // Order here is the base class's field first, then the subclass field; each provider is called
    // exactly once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which needs viewModelFactory to be non-private. This method can
   * also set that one field without touching the Android injector.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.metertype.SelectMeterTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectMeterTypeFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
