/*
 * Supplies a MetersFragment's SavedStateHandle as a Dagger Factory. get() pulls the fragment from
 * the held provider and hands it, with the stored module, to the static provideSavedStateHandle,
 * which calls the module and rejects a null result. The module and provider are fixed at
 * construction and shared by every get() call.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.meters.MetersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final MetersFragmentSavedStateHandleModule module;

  public final Provider<MetersFragment> fragmentProvider;

  public MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      MetersFragmentSavedStateHandleModule module, Provider<MetersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is resolved first, so a failure in the provider stops the call before the
    // module runs.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      MetersFragmentSavedStateHandleModule module, Provider<MetersFragment> fragmentProvider) {
    return new MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      MetersFragmentSavedStateHandleModule instance, MetersFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null handle.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
