/*
 * Supplies the javax.inject.Named String that EditMeterModule.provideWelmeRenId derives from an
 * EditMeterFragment. get resolves the fragment from its provider each time and defers to the
 * static helper, which calls the module method and rejects a null result.
 */
package com.norriria.watts.feature.meter.presentation.editmeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EditMeterModule_ProvideWelmeRenIdFactory implements Factory<String> {
  public final EditMeterModule module;

  /**
   * The fragment is resolved lazily, so the id is computed from whatever fragment the provider
   * returns when get runs.
   */
  public final Provider<EditMeterFragment> fragmentProvider;

  public EditMeterModule_ProvideWelmeRenIdFactory(EditMeterModule module,
      Provider<EditMeterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideWelmeRenId(module, fragmentProvider.get());
  }

  public static EditMeterModule_ProvideWelmeRenIdFactory create(EditMeterModule module,
      Provider<EditMeterFragment> fragmentProvider) {
    return new EditMeterModule_ProvideWelmeRenIdFactory(module, fragmentProvider);
  }

  public static String provideWelmeRenId(EditMeterModule instance,
      EditMeterFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing id fails during injection instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideWelmeRenId(fragment));
  }
}
