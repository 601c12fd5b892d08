/*
 * Injects the three fields a ProfileEmailFragment needs after it has been created: an Android
 * injector, a Logger and a view-model factory typed for ProfileEmailViewModel. injectMembers()
 * reads each provider once per call and routes the value to the helper that owns that field, two
 * of them in supertype injectors and one defined here. create() is a typed wrapper around the
 * constructor.
 */
package com.norriria.watts.velvonex.feature.profile.email;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProfileEmailFragment_MembersInjector implements MembersInjector<ProfileEmailFragment> {
  // Stored unresolved; get() is deferred until injectMembers, so building this injector touches no
  // dependency.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Typed to ProfileEmailViewModel, so a factory for a different view model cannot be passed in
  // without a compile error.
  public final Provider<ViewModelFactory<ProfileEmailViewModel>> viewModelFactoryProvider;

  public ProfileEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileEmailViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileEmailViewModel>> viewModelFactoryProvider) {
    return new ProfileEmailFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // The order follows the class hierarchy: the Android injector first, then BaseVelvoNexFragment's
  // logger, then the field this fragment declares.
  @Override
  public void injectMembers(ProfileEmailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // A repeated call replaces the previous factory with whatever the provider returns at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is written by direct assignment from this package, so in ProfileEmailFragment it
  // cannot be private or final.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileEmailFragment instance,
      ViewModelFactory<ProfileEmailViewModel> viewModelFactory) {
    // Static and independent of the provider fields, so it can set the factory on a fragment
    // without going through injectMembers.
    instance.viewModelFactory = viewModelFactory;
  }
}
