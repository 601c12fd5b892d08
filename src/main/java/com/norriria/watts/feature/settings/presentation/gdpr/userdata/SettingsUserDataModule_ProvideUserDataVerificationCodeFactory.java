/*
 * Provides the user data verification code String for Dagger: get() resolves the
 * DownloadUserDataCodeFragment from its provider and asks SettingsUserDataModule for the code,
 * rejecting a null result.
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
public final class SettingsUserDataModule_ProvideUserDataVerificationCodeFactory implements Factory<String> {
  public final SettingsUserDataModule module;

  /**
   * This provider is asked again on each call, so the code is read from whichever fragment that
   * binding supplies at that moment.
   */
  public final Provider<DownloadUserDataCodeFragment> fragmentProvider;

  public SettingsUserDataModule_ProvideUserDataVerificationCodeFactory(
      SettingsUserDataModule module, Provider<DownloadUserDataCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideUserDataVerificationCode(module, fragmentProvider.get());
  }

  public static SettingsUserDataModule_ProvideUserDataVerificationCodeFactory create(
      SettingsUserDataModule module, Provider<DownloadUserDataCodeFragment> fragmentProvider) {
    return new SettingsUserDataModule_ProvideUserDataVerificationCodeFactory(module, fragmentProvider);
  }

  public static String provideUserDataVerificationCode(SettingsUserDataModule instance,
      DownloadUserDataCodeFragment fragment) {
    // A null from the module becomes a NullPointerException here instead of reaching whatever
    // consumes this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataVerificationCode(fragment));
  }
}
