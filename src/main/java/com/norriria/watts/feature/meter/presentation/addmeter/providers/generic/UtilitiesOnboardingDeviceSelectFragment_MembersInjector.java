/*
 * Supplies an existing UtilitiesOnboardingDeviceSelectFragment with its dependencies. Two
 * providers are captured when the injector is built and are only consulted inside injectMembers.
 * That call stores the Android injector in the base fragment class first, then stores a view model
 * factory for UtilitiesOnboardingDeviceViewModel in the fragment, the same type parameter the
 * authorisation fragment injector uses.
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
public final class UtilitiesOnboardingDeviceSelectFragment_MembersInjector implements MembersInjector<UtilitiesOnboardingDeviceSelectFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed for the shared UtilitiesOnboardingDeviceViewModel. Whether this fragment and the
   * authorisation fragment end up with the same view model instance depends on the factory and the
   * providers, not on this injector.
   */
  public final Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider;

  public UtilitiesOnboardingDeviceSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector only; no dependency is fetched here.
   */
  public static MembersInjector<UtilitiesOnboardingDeviceSelectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<UtilitiesOnboardingDeviceViewModel>> viewModelFactoryProvider) {
    return new UtilitiesOnboardingDeviceSelectFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UtilitiesOnboardingDeviceSelectFragment instance) {
    // Both providers are queried on every call. The base fragment's field is set before the
    // subclass's field, so a repeated injection replaces both values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly from outside its class, which requires that field to be
   * non-private; the annotation names the field written.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(
      UtilitiesOnboardingDeviceSelectFragment instance,
      ViewModelFactory<UtilitiesOnboardingDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
