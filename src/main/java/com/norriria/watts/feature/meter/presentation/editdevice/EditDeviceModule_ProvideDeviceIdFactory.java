/*
 * Supplies the @Named String device id by asking EditDeviceModule to derive it from an
 * EditDeviceFragment taken from the fragment provider.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EditDeviceModule_ProvideDeviceIdFactory implements Factory<String> {
  public final EditDeviceModule module;

  public final Provider<EditDeviceFragment> fragmentProvider;

  public EditDeviceModule_ProvideDeviceIdFactory(EditDeviceModule module,
      Provider<EditDeviceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is resolved on each call, so the id comes from whatever fragment instance the
   * provider returns at that moment.
   */
  @Override
  public String get() {
    return provideDeviceId(module, fragmentProvider.get());
  }

  public static EditDeviceModule_ProvideDeviceIdFactory create(EditDeviceModule module,
      Provider<EditDeviceFragment> fragmentProvider) {
    return new EditDeviceModule_ProvideDeviceIdFactory(module, fragmentProvider);
  }

  /**
   * If the module method returns null, a NullPointerException is thrown here instead of the null
   * reaching anything that uses the id.
   */
  public static String provideDeviceId(EditDeviceModule instance,
      EditDeviceFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(fragment));
  }
}
