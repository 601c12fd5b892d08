/*
 * Sets the injectable fields on a ProfileNameFragment that has already been instantiated: an
 * Android injector, a Logger, and a view-model factory for ProfileNameViewModel. The constructor
 * and create() only store providers; the values are resolved inside injectMembers(), which hands
 * each one to the static helper owning the field, whether declared on a supertype's injector or
 * here.
 */
package com.norriria.watts.velvonex.feature.profile.name;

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
public final class ProfileNameFragment_MembersInjector implements MembersInjector<ProfileNameFragment> {
  // Kept as providers rather than values, so the injector can be built before any dependency is
  // available.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // The type argument ties this field to ProfileNameViewModel; a factory for another view model is
  // rejected at compile time.
  public final Provider<ViewModelFactory<ProfileNameViewModel>> viewModelFactoryProvider;

  public ProfileNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileNameViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileNameViewModel>> viewModelFactoryProvider) {
    // Hands back the interface type, so callers see only injectMembers.
    return new ProfileNameFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Supertype fields come first: DaggerFragment's androidInjector, then BaseVelvoNexFragment's
  // logger, and the fragment's own viewModelFactory last.
  @Override
  public void injectMembers(ProfileNameFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Injecting the same fragment again overwrites all three fields with fresh provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the field set below; since it is assigned directly from this package,
  // that field must not be private or final.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileNameFragment instance,
      ViewModelFactory<ProfileNameViewModel> viewModelFactory) {
    // Static, so the assignment does not depend on this injector's stored providers.
    instance.viewModelFactory = viewModelFactory;
  }
}
