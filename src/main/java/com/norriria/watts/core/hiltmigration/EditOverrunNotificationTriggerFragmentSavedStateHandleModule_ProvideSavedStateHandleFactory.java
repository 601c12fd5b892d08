/*
 * Produces a SavedStateHandle for EditOverrunNotificationTriggerFragment. get() pulls the fragment
 * from the provider and passes it to the static provideSavedStateHandle, which delegates to the
 * stored module and refuses a null handle.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding has no scope, so no handle is held between
 * requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditOverrunNotificationTriggerFragmentSavedStateHandleModule module;

  public final Provider<EditOverrunNotificationTriggerFragment> fragmentProvider;

  /**
   * Stores both references without calling either, so construction has no side effects on the
   * fragment.
   */
  public EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditOverrunNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same module and provider.
   */
  public static EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditOverrunNotificationTriggerFragment> fragmentProvider) {
    return new EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      EditOverrunNotificationTriggerFragmentSavedStateHandleModule module,
      EditOverrunNotificationTriggerFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // handle never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
