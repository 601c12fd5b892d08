/*
 * Fills the three injected fields of a ProfilePasswordFragment that already exists, from providers
 * stored when the injector is built. Each injectMembers call takes one value from each provider
 * and hands the values out in a fixed order. The Android injector goes through
 * DaggerFragment_MembersInjector and the logger through BaseVelvoNexFragment_MembersInjector. Only
 * then does this class set the fragment's own view model factory.
 */
package com.norriria.watts.velvonex.feature.profile.password;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfilePasswordFragment_MembersInjector implements MembersInjector<ProfilePasswordFragment> {
  /**
   * Read through get() on every injectMembers call, like the other two provider fields; this class
   * keeps no value between calls.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ProfilePasswordViewModel>> viewModelFactoryProvider;

  public ProfilePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfilePasswordViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Adds nothing beyond the constructor: the providers are stored as given, with no null checks.
   */
  public static MembersInjector<ProfilePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfilePasswordViewModel>> viewModelFactoryProvider) {
    return new ProfilePasswordFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfilePasswordFragment instance) {
    // Base-type fields are set first and the fragment's own field last. If a provider throws, the
    // fields set before it stay set and the later ones are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field directly, so
   * that field cannot be private; the annotation names the field it fills.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfilePasswordFragment instance,
      ViewModelFactory<ProfilePasswordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
