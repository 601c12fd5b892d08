/*
 * Fills an existing UtilitiesOnboardingDeviceAuthorisationFragment with its dependencies. The
 * injector stores two providers and reads them only inside injectMembers. That call writes the
 * Android injector into the base fragment's field first, then the view model factory into the
 * fragment's own field. The factory's type parameter is UtilitiesOnboardingDeviceViewModel, the
 * same view model type that the select-device fragment injector in this package receives.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UtilitiesOnboardingDeviceAuthorisationFragment_MembersInjector implements MembersInjector<UtilitiesOnboardingDeviceAuthorisationFragment> {
  /**
   * Source of the dispatcher kept by the base fragment class; it is resolved on each injectMembers
   * call.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Parameterised with the shared UtilitiesOnboardingDeviceViewModel rather than a view model type
   * specific to this fragment.
   */
  public final Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider;

  public UtilitiesOnboardingDeviceAuthorisationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static MembersInjector<UtilitiesOnboardingDeviceAuthorisationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider) {
    return new UtilitiesOnboardingDeviceAuthorisationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UtilitiesOnboardingDeviceAuthorisationFragment instance) {
    // The base-class field is filled before the subclass field. Both values are fetched from their
    // providers each time, so a second call on the same fragment overwrites both.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field from another class, so the field must stay non-private; the annotation
   * records the fully qualified name of that field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceAuthorisationFragment.viewModelFactory")
  public static void injectViewModelFactory(
      UtilitiesOnboardingDeviceAuthorisationFragment instance,
      ViewModelFactory<UtilitiesOnboardingDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
