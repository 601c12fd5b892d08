/*
 * Fills an already constructed AalborgAuthorisationFragment with its two dependencies. The two
 * providers are stored at construction and are not queried there. Each injectMembers call pulls
 * one value from each provider and writes them into the fragment: first the Android injector kept
 * by the base fragment class, then the fragment's own view model factory.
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
public final class AalborgAuthorisationFragment_MembersInjector implements MembersInjector<AalborgAuthorisationFragment> {
  /**
   * Supplies the dispatcher stored in the base fragment class; it is read on every injectMembers
   * call.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<AalborgAuthorisationViewModel>> viewModelFactoryProvider;

  public AalborgAuthorisationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AalborgAuthorisationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the two providers in a new injector, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<AalborgAuthorisationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AalborgAuthorisationViewModel>> viewModelFactoryProvider) {
    return new AalborgAuthorisationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AalborgAuthorisationFragment instance) {
    // The base-class field is set before the subclass field, and both values are fetched from
    // their providers on every call, so injecting the same fragment twice overwrites both fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly from outside the class, so that field cannot be private;
   * the annotation records the fully qualified name of the field written here.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationFragment.viewModelFactory")
  public static void injectViewModelFactory(AalborgAuthorisationFragment instance,
      ViewModelFactory<AalborgAuthorisationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
