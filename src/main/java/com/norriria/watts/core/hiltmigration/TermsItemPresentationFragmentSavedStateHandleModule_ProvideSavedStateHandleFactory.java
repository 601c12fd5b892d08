/*
 * Obtains the SavedStateHandle of a TermsItemPresentationFragment for injection. Its constructor
 * and the static create both store a module and a fragment provider. get() combines them by
 * fetching the fragment and passing it to the static provideSavedStateHandle, whose only work
 * beyond calling the module is a non-null check on the returned handle.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  /**
   * This object actually builds the handle; the factory never changes it after construction.
   */
  public final TermsItemPresentationFragmentSavedStateHandleModule module;

  public final Provider<TermsItemPresentationFragment> fragmentProvider;

  public TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      TermsItemPresentationFragmentSavedStateHandleModule module,
      Provider<TermsItemPresentationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Each call fetches the fragment from the provider again; whether it is the same fragment each
    // time depends on that provider.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      TermsItemPresentationFragmentSavedStateHandleModule module,
      Provider<TermsItemPresentationFragment> fragmentProvider) {
    return new TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      TermsItemPresentationFragmentSavedStateHandleModule instance,
      TermsItemPresentationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
