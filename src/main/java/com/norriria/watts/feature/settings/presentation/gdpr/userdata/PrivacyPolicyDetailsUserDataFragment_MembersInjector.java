/*
 * Injects an existing PrivacyPolicyDetailsUserDataFragment with its two dependencies. On each
 * call, injectMembers resolves both providers, sets the Android injector through
 * DaggerFragment_MembersInjector, and then sets the view model factory through
 * injectViewModelFactory. Only these two fields are written; no error handler is set here.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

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
public final class PrivacyPolicyDetailsUserDataFragment_MembersInjector implements MembersInjector<PrivacyPolicyDetailsUserDataFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only stored; get() waits until injectMembers, so a failing binding shows up when a fragment is
   * injected.
   */
  public final Provider<ViewModelFactory<PrivacyPolicyDetailsUserDataViewModel>> viewModelFactoryProvider;

  public PrivacyPolicyDetailsUserDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<PrivacyPolicyDetailsUserDataViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyDetailsUserDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<PrivacyPolicyDetailsUserDataViewModel>> viewModelFactoryProvider) {
    return new PrivacyPolicyDetailsUserDataFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyDetailsUserDataFragment instance) {
    // The shared DaggerFragment field is written before this class's own field, so a throw from
    // the second provider leaves the first field already set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment.viewModelFactory")
  public static void injectViewModelFactory(PrivacyPolicyDetailsUserDataFragment instance,
      ViewModelFactory<PrivacyPolicyDetailsUserDataViewModel> viewModelFactory) {
    // Direct assignment needs the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
