/*
 * Provides a String for Dagger by asking SettingsUserDataModule for the privacy policy details id
 * of a PrivacyPolicyDetailsUserDataFragment. get() resolves the fragment provider and calls the
 * static helper, which calls the module method and rejects a null result.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SettingsUserDataModule_ProvidePrivacyPolicyDetailsUserDataIdFactory implements Factory<String> {
  /**
   * The module instance is held because the id comes from an instance method on it, not from a
   * static one.
   */
  public final SettingsUserDataModule module;

  public final Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider;

  public SettingsUserDataModule_ProvidePrivacyPolicyDetailsUserDataIdFactory(
      SettingsUserDataModule module,
      Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePrivacyPolicyDetailsUserDataId(module, fragmentProvider.get());
  }

  public static SettingsUserDataModule_ProvidePrivacyPolicyDetailsUserDataIdFactory create(
      SettingsUserDataModule module,
      Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider) {
    return new SettingsUserDataModule_ProvidePrivacyPolicyDetailsUserDataIdFactory(module, fragmentProvider);
  }

  public static String providePrivacyPolicyDetailsUserDataId(SettingsUserDataModule instance,
      PrivacyPolicyDetailsUserDataFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this String never get null from here.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyDetailsUserDataId(fragment));
  }
}
