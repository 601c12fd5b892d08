/*
 * Gives a NovafosAuthorisationFragment its android injector and a view model factory for
 * NovafosDeviceViewModel, resolving both from providers that create or the constructor stores.
 * injectMembers sets them in that order, delegating the first to the fragment base class, and the
 * static setter lets the factory be written on its own.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos;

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
public final class NovafosAuthorisationFragment_MembersInjector implements MembersInjector<NovafosAuthorisationFragment> {
  // Not resolved at construction; get is called each time injectMembers runs.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider;

  public NovafosAuthorisationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NovafosAuthorisationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider) {
    return new NovafosAuthorisationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // A throw from the android injector provider leaves both fields unset; a throw from the factory
  // provider leaves only the factory unset.
  @Override
  public void injectMembers(NovafosAuthorisationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write, so the fragment's viewModelFactory must be visible to this class and keep
  // the name in the signature string; there is no null check.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosAuthorisationFragment.viewModelFactory")
  public static void injectViewModelFactory(NovafosAuthorisationFragment instance,
      ViewModelFactory<NovafosDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
