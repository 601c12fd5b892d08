/*
 * Supplies an androidx SavedStateHandle for CreateOperationalStatusNotificationTriggerFragment.
 * Dagger calls get(), which takes the fragment from fragmentProvider and passes it, with the
 * stored module, to the static provideSavedStateHandle. That method asks the module for the handle
 * and null-checks the result. The module and provider are set once at construction and reused by
 * every get() call.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped, so each request runs the module
 * method again instead of reusing a stored handle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final CreateOperationalStatusNotificationFragmentSavedStateHandleModule module;

  public final Provider<CreateOperationalStatusNotificationTriggerFragment> fragmentProvider;

  public CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateOperationalStatusNotificationFragmentSavedStateHandleModule module,
      Provider<CreateOperationalStatusNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateOperationalStatusNotificationFragmentSavedStateHandleModule module,
      Provider<CreateOperationalStatusNotificationTriggerFragment> fragmentProvider) {
    return new CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  /**
   * Static so it can run without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static SavedStateHandle provideSavedStateHandle(
      CreateOperationalStatusNotificationFragmentSavedStateHandleModule module,
      CreateOperationalStatusNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
