/*
 * Fills the two injectable fields of a HelsingorAuthorisationFragment, the android injector and a
 * view model factory for HelsingorDeviceViewModel, from providers stored by create or the
 * constructor. Callers build an instance and then call injectMembers on each fragment, and the
 * static setter can also be called alone to set just the factory.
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
public final class HelsingorAuthorisationFragment_MembersInjector implements MembersInjector<HelsingorAuthorisationFragment> {
  // Resolved on every injectMembers call and handed to the fragment base class's injector setter
  // rather than written here.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider;

  public HelsingorAuthorisationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelsingorAuthorisationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HelsingorDeviceViewModel>> viewModelFactoryProvider) {
    return new HelsingorAuthorisationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Sets the android injector first, then the view model factory; each get runs before its setter,
  // so if a provider throws, that field and any after it stay unset.
  @Override
  public void injectMembers(HelsingorAuthorisationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the fragment's viewModelFactory must not be private and must
  // keep the name in the signature string; a null argument is stored as is.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorAuthorisationFragment.viewModelFactory")
  public static void injectViewModelFactory(HelsingorAuthorisationFragment instance,
      ViewModelFactory<HelsingorDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
