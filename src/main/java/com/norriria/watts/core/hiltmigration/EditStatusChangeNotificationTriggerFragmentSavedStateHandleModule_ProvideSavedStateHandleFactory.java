/*
 * Gives Dagger a SavedStateHandle for an EditStatusChangeNotificationTriggerFragment. Each get()
 * fetches the fragment from fragmentProvider, then passes it and the module to the static
 * provideSavedStateHandle, which calls the module's method of the same name and throws on a null
 * result. The factory stores no handle, so each get() call goes through the module again.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Holds the module whose method produces the handle.
  public final EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule module;

  // Asked for the fragment on each get(), not once at construction.
  public final Provider<EditStatusChangeNotificationTriggerFragment> fragmentProvider;

  public EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditStatusChangeNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Static counterpart of the constructor, taking the same two arguments.
  public static EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditStatusChangeNotificationTriggerFragment> fragmentProvider) {
    return new EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, because the
  // provider method is not marked nullable.
  public static SavedStateHandle provideSavedStateHandle(
      EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule instance,
      EditStatusChangeNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
