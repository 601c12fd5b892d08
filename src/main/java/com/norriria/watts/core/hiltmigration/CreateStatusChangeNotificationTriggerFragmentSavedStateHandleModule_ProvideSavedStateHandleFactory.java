/*
 * Provides a SavedStateHandle for CreateStatusChangeNotificationTriggerFragment. get() obtains the
 * fragment from the stored provider and hands it, together with the stored module, to the static
 * provideSavedStateHandle. That method returns whatever the module yields once it has passed a
 * null check.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding carries neither a scope nor a
 * qualifier and nothing is cached between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule module;

  public final Provider<CreateStatusChangeNotificationTriggerFragment> fragmentProvider;

  /**
   * Only stores the module and provider; neither is called until get() runs.
   */
  public CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateStatusChangeNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateStatusChangeNotificationTriggerFragment> fragmentProvider) {
    return new CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  /**
   * Usable without an instance of this factory; checkNotNullFromProvides throws
   * NullPointerException if the module gives back null.
   */
  public static SavedStateHandle provideSavedStateHandle(
      CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule module,
      CreateStatusChangeNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
