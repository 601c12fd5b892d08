/*
 * Provides a SavedStateHandle for EditAutomaticDeviceNameFragment. Each get() fetches the fragment
 * from the provider and forwards it, with the fixed module, to the static provideSavedStateHandle.
 * That method rejects a null result from the module.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty scope and qualifier metadata, the binding is unscoped, so the module method runs on
 * each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditAutomaticDeviceNameFragmentSavedStateHandleModule module;

  public final Provider<EditAutomaticDeviceNameFragment> fragmentProvider;

  /**
   * Just stores the module and provider; neither is called until get() runs.
   */
  public EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditAutomaticDeviceNameFragmentSavedStateHandleModule module,
      Provider<EditAutomaticDeviceNameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is obtained first because the module method takes it as input.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditAutomaticDeviceNameFragmentSavedStateHandleModule module,
      Provider<EditAutomaticDeviceNameFragment> fragmentProvider) {
    return new EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      EditAutomaticDeviceNameFragmentSavedStateHandleModule module,
      EditAutomaticDeviceNameFragment fragment) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
