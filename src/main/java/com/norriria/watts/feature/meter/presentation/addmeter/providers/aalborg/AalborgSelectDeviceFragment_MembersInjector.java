/*
 * Sets the dependencies of an existing AalborgSelectDeviceFragment. Both providers are captured
 * when the injector is created and are left untouched until injectMembers. Each injectMembers call
 * resolves one value from each provider and stores them in the fragment: the base class's Android
 * injector first, then the fragment's view model factory.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg;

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
public final class AalborgSelectDeviceFragment_MembersInjector implements MembersInjector<AalborgSelectDeviceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the factory the fragment later uses to obtain its AalborgSelectDeviceViewModel; it is
   * looked up only inside injectMembers.
   */
  public final Provider<ViewModelFactory<AalborgSelectDeviceViewModel>> viewModelFactoryProvider;

  public AalborgSelectDeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AalborgSelectDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector around the given providers without querying them.
   */
  public static MembersInjector<AalborgSelectDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AalborgSelectDeviceViewModel>> viewModelFactoryProvider) {
    return new AalborgSelectDeviceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AalborgSelectDeviceFragment instance) {
    // Both providers are queried anew on each call. The base fragment's field is written before
    // the subclass's, so a repeated call replaces both values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field from outside the fragment class, which requires the field to be non-private;
   * the annotation names exactly which field this method fills.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceFragment.viewModelFactory")
  public static void injectViewModelFactory(AalborgSelectDeviceFragment instance,
      ViewModelFactory<AalborgSelectDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
