/*
 * Injects a HelsingorSelectDeviceFragment with the android injector and a view model factory typed
 * to HelsingorDeviceViewModel, the same view model type the Helsingor authorisation fragment
 * receives. Providers are stored at construction and only resolved when injectMembers runs,
 * android injector first.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelsingorSelectDeviceFragment_MembersInjector implements MembersInjector<HelsingorSelectDeviceFragment> {
  // Passed to the fragment base class's static injector setter; this class never writes that field
  // itself.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider;

  public HelsingorSelectDeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelsingorSelectDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider) {
    return new HelsingorSelectDeviceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call asks both providers again, so injecting twice replaces the fields with whatever the
  // providers return the second time.
  @Override
  public void injectMembers(HelsingorSelectDeviceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the factory can be set without a provider or injector instance; the fragment field
  // must stay non-private and named as in the signature string.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorSelectDeviceFragment.viewModelFactory")
  public static void injectViewModelFactory(HelsingorSelectDeviceFragment instance,
      ViewModelFactory<HelsingorDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
