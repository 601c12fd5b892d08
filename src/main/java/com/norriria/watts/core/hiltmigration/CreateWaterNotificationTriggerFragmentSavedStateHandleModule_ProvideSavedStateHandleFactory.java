/*
 * Supplies a SavedStateHandle for CreateWaterNotificationTriggerFragment. get() reads the fragment
 * from the provider and passes it to the static provideSavedStateHandle, which delegates to the
 * module and null-checks the handle. The module and provider never change after construction.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata leave the binding unscoped and unqualified, so each request
 * may produce a fresh lookup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final CreateWaterNotificationTriggerFragmentSavedStateHandleModule module;

  public final Provider<CreateWaterNotificationTriggerFragment> fragmentProvider;

  public CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateWaterNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateWaterNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is remembered between calls; each one repeats the fragment lookup and the module
    // call.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the module and provider without calling
   * them.
   */
  public static CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateWaterNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateWaterNotificationTriggerFragment> fragmentProvider) {
    return new CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      CreateWaterNotificationTriggerFragmentSavedStateHandleModule module,
      CreateWaterNotificationTriggerFragment fragment) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
