/*
 * Injects a NovafosSelectDeviceFragment with the android injector and a NovafosDeviceViewModel
 * factory, the same factory type the Novafos authorisation fragment gets. Both providers are kept
 * from construction and resolved only inside injectMembers.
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
public final class NovafosSelectDeviceFragment_MembersInjector implements MembersInjector<NovafosSelectDeviceFragment> {
  // Handed to the fragment base class's static setter; this class never writes that field itself.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider;

  public NovafosSelectDeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NovafosSelectDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NovafosDeviceViewModel>> viewModelFactoryProvider) {
    return new NovafosSelectDeviceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Runs the android injector step before the factory step; calling it again resolves both
  // providers anew and overwrites both fields.
  @Override
  public void injectMembers(NovafosSelectDeviceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static and writes the field directly, so it works on any fragment instance without a provider;
  // the target field must not be private and must match the name in the signature string.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosSelectDeviceFragment.viewModelFactory")
  public static void injectViewModelFactory(NovafosSelectDeviceFragment instance,
      ViewModelFactory<NovafosDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
