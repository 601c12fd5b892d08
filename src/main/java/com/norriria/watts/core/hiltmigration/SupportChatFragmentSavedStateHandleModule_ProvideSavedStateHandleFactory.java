/*
 * Resolves the SavedStateHandle for a SupportChatFragment on demand. get() reads one fragment from
 * fragmentProvider, then the static provideSavedStateHandle forwards it to the module and refuses
 * a null return. The module and provider are both set once in the constructor and are consulted
 * again on every call.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final SupportChatFragmentSavedStateHandleModule module;

  /**
   * This is a provider rather than a fragment, so the fragment is looked up at each get() and not
   * when the factory is built.
   */
  public final Provider<SupportChatFragment> fragmentProvider;

  public SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      SupportChatFragmentSavedStateHandleModule module,
      Provider<SupportChatFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      SupportChatFragmentSavedStateHandleModule module,
      Provider<SupportChatFragment> fragmentProvider) {
    return new SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      SupportChatFragmentSavedStateHandleModule instance, SupportChatFragment fragment) {
    // The module is the only source of the handle; this method adds just the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
