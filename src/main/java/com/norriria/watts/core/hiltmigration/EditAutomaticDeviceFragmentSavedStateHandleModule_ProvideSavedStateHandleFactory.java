/*
 * Gives Dagger a SavedStateHandle for EditAutomaticDeviceFragment. get() takes the fragment from
 * fragmentProvider and passes it to the static provideSavedStateHandle, which asks the stored
 * module for the handle and checks it is not null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditAutomaticDeviceFragmentSavedStateHandleModule module;

  /**
   * Read on each get() call, so the fragment is resolved only when a handle is requested.
   */
  public final Provider<EditAutomaticDeviceFragment> fragmentProvider;

  public EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditAutomaticDeviceFragmentSavedStateHandleModule module,
      Provider<EditAutomaticDeviceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // No handle is cached; each call performs the fragment lookup and module call again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  /**
   * Builds a factory holding the same two references the constructor would store.
   */
  public static EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditAutomaticDeviceFragmentSavedStateHandleModule module,
      Provider<EditAutomaticDeviceFragment> fragmentProvider) {
    return new EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  /**
   * Static so it can be called without a factory; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static SavedStateHandle provideSavedStateHandle(
      EditAutomaticDeviceFragmentSavedStateHandleModule module, EditAutomaticDeviceFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
