/*
 * Provides the sub-policy id as an Integer for Dagger by calling
 * SettingsUserDataModule.provideSubpolicyUserDataId on the fragment that the fragment provider
 * returns.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SettingsUserDataModule_ProvideSubpolicyUserDataIdFactory implements Factory<Integer> {
  public final SettingsUserDataModule module;

  public final Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider;

  public SettingsUserDataModule_ProvideSubpolicyUserDataIdFactory(
      SettingsUserDataModule module,
      Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is boxed into an Integer here; each get() reads
    // the fragment again, so the value reflects that fragment at call time.
    return provideSubpolicyUserDataId(module, fragmentProvider.get());
  }

  public static SettingsUserDataModule_ProvideSubpolicyUserDataIdFactory create(
      SettingsUserDataModule module,
      Provider<PrivacyPolicyDetailsUserDataFragment> fragmentProvider) {
    return new SettingsUserDataModule_ProvideSubpolicyUserDataIdFactory(module, fragmentProvider);
  }

  public static int provideSubpolicyUserDataId(SettingsUserDataModule instance,
      PrivacyPolicyDetailsUserDataFragment fragment) {
    // No null check is needed, unlike in the String-providing factories, because an int cannot be
    // null.
    return instance.provideSubpolicyUserDataId(fragment);
  }
}
