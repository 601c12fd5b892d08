/*
 * Gives Dagger a SavedStateHandle for a HomegridOnboardingCollectPinFragment. get() fetches the
 * fragment from fragmentProvider and hands it, with the module, to the static
 * provideSavedStateHandle, which calls the module method and rejects a null result. The factory
 * keeps no handle, so each get() goes through the module again.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final HomegridOnboardingCollectPinFragmentSavedStateHandleModule module;

  // A provider, so the fragment is fetched when get() runs, not at construction.
  public final Provider<HomegridOnboardingCollectPinFragment> fragmentProvider;

  public HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridOnboardingCollectPinFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingCollectPinFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Static equivalent of the constructor, taking the same two arguments.
  public static HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridOnboardingCollectPinFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingCollectPinFragment> fragmentProvider) {
    return new HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
  // module returns null.
  public static SavedStateHandle provideSavedStateHandle(
      HomegridOnboardingCollectPinFragmentSavedStateHandleModule instance,
      HomegridOnboardingCollectPinFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
