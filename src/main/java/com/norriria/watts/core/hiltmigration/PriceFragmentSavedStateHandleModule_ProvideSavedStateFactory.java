/*
 * Provides the SavedStateHandle of a PriceFragment through Dagger's Factory contract. Each get()
 * asks fragmentProvider for a fragment and passes it, with the module given at construction, to
 * the static provideSavedState. That method delegates to the module and null-checks what comes
 * back.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.price.PriceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory implements Factory<SavedStateHandle> {
  public final PriceFragmentSavedStateHandleModule module;

  public final Provider<PriceFragment> fragmentProvider;

  public PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory(
      PriceFragmentSavedStateHandleModule module, Provider<PriceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedState(module, fragmentProvider.get());
  }

  /**
   * Static creation path that does nothing beyond calling the constructor, so both ways give an
   * equal factory.
   */
  public static PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory create(
      PriceFragmentSavedStateHandleModule module, Provider<PriceFragment> fragmentProvider) {
    return new PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory(module, fragmentProvider);
  }

  /**
   * Callable without a factory instance; the caller must already have resolved the fragment.
   */
  public static SavedStateHandle provideSavedState(PriceFragmentSavedStateHandleModule instance,
      PriceFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedState(fragment));
  }
}
