/*
 * Builds a SavedStateHandle from a CreateOverrunNotificationTriggerFragment through the given
 * module. Each get() pulls the fragment from the provider, then delegates to the static
 * provideSavedStateHandle, which calls the module and rejects a null result.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final CreateOverrunNotificationTriggerFragmentSavedStateHandleModule module;

  /**
   * Resolved on every get() call rather than in the constructor, so constructing this factory
   * never touches the fragment.
   */
  public final Provider<CreateOverrunNotificationTriggerFragment> fragmentProvider;

  public CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateOverrunNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // No result is cached here; repeated get() calls each fetch the fragment and call the module
    // anew.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateOverrunNotificationTriggerFragment> fragmentProvider) {
    return new CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      CreateOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      CreateOverrunNotificationTriggerFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null handle.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
