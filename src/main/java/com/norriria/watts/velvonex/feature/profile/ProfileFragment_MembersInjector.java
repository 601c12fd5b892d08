/*
 * Fills the injectable fields of a ProfileFragment that already exists: create() bundles three
 * providers, and injectMembers() resolves each one at call time and writes it into the fragment
 * through the static helpers of DaggerFragment, BaseVelvoNexFragment and this class. Field
 * injection assigns into the given instance rather than constructing one, so the fragment must be
 * built before injectMembers runs.
 */
package com.norriria.watts.velvonex.feature.profile;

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
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // None of the three providers is resolved in the constructor; each is asked for a value only
  // when injectMembers runs.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this concrete class.
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Fields are set from the base type down: DaggerFragment's injector, then BaseVelvoNexFragment's
  // logger, then this fragment's own field.
  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Calling injectMembers twice on the same fragment asks every provider again and overwrites
    // the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field written below; because it is set by plain assignment from
  // this package, the field cannot be private or final.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.profile.ProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory<ProfileViewModel> viewModelFactory) {
    // Static so any caller holding a ProfileFragment and a factory can set the field, the same way
    // this class calls the DaggerFragment and BaseVelvoNexFragment helpers.
    instance.viewModelFactory = viewModelFactory;
  }
}
