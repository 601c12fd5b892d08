/*
 * Completes a SelectLocationScreenFragment after construction. injectMembers reads both providers
 * once per call: it passes the Android injector to the DaggerFragment helper and then assigns the
 * OnboardingViewModel factory to the fragment's viewModelFactory field. The fragment cannot use
 * either field until this call has run. Repeated calls overwrite both fields with the providers'
 * current results.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.location;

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
public final class SelectLocationScreenFragment_MembersInjector implements MembersInjector<SelectLocationScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  /**
   * Holds the providers only; no value is fetched here, so building this injector has no side
   * effects on the fragment.
   */
  public SelectLocationScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static creator that wraps the constructor and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<SelectLocationScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new SelectLocationScreenFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLocationScreenFragment instance) {
    // The Android injector, which belongs to the DaggerFragment base type, is written before the
    // subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight into the field named in the annotation. This compiles only because that field
   * is accessible from this package, so making it private would break this line.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.location.SelectLocationScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectLocationScreenFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
