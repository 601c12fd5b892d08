/*
 * Supplies a String qualified with javax.inject.Named for a PrivacyPolicyDetailsFragment. Each
 * get() fetches the fragment from its provider and asks GdprModule to derive the id from it. The
 * result is checked so that a null id fails at once instead of reaching the code that receives it.
 */
package com.norriria.watts.feature.settings.presentation.gdpr;

import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier means consumers must request this String under the matching name; a plain
 * String request does not resolve to this binding.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class GdprModule_ProvidePrivacyPolicyDetailsIdFactory implements Factory<String> {
  public final GdprModule module;

  public final Provider<PrivacyPolicyDetailsFragment> fragmentProvider;

  public GdprModule_ProvidePrivacyPolicyDetailsIdFactory(GdprModule module,
      Provider<PrivacyPolicyDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched on every call and the id is derived again each time, because nothing
    // is cached.
    return providePrivacyPolicyDetailsId(module, fragmentProvider.get());
  }

  public static GdprModule_ProvidePrivacyPolicyDetailsIdFactory create(GdprModule module,
      Provider<PrivacyPolicyDetailsFragment> fragmentProvider) {
    return new GdprModule_ProvidePrivacyPolicyDetailsIdFactory(module, fragmentProvider);
  }

  public static String providePrivacyPolicyDetailsId(GdprModule instance,
      PrivacyPolicyDetailsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // the same string is passed through.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyDetailsId(fragment));
  }
}
