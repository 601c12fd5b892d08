/*
 * Sets the inherited dispatching Android injector and the onboarding view-model factory on the
 * Wi-Fi retry screen fragment. injectMembers pulls one value from each provider, writes the
 * base-class field through the base fragment's injector, then writes the fragment's own
 * viewModelFactory. create builds the injector from the providers. injectViewModelFactory performs
 * just the one field write.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi;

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
public final class WiFiRetryScreenFragment_MembersInjector implements MembersInjector<WiFiRetryScreenFragment> {
  /**
   * Held as a provider and resolved only when injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  public WiFiRetryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WiFiRetryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new WiFiRetryScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WiFiRetryScreenFragment instance) {
    // The inherited field is set before the fragment's own field. A repeated call fetches fresh
    // values and overwrites both.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the viewModelFactory field targeted here.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiRetryScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(WiFiRetryScreenFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    // A bare assignment: the field must be package-visible, and null passes through unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
