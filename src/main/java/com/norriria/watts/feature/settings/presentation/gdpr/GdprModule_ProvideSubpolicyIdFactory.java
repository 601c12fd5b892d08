/*
 * Supplies a Named-qualified Integer for a PrivacyPolicyDetailsFragment by handing the fragment,
 * fetched from its provider, to GdprModule.provideSubpolicyId. Unlike the details-id factory, no
 * null check wraps the module call, because the static helper returns a primitive int.
 */
package com.norriria.watts.feature.settings.presentation.gdpr;

import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class GdprModule_ProvideSubpolicyIdFactory implements Factory<Integer> {
  public final GdprModule module;

  public final Provider<PrivacyPolicyDetailsFragment> fragmentProvider;

  public GdprModule_ProvideSubpolicyIdFactory(GdprModule module,
      Provider<PrivacyPolicyDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from the static helper is boxed into an Integer here; each call fetches the fragment
    // and computes the value again.
    return provideSubpolicyId(module, fragmentProvider.get());
  }

  public static GdprModule_ProvideSubpolicyIdFactory create(GdprModule module,
      Provider<PrivacyPolicyDetailsFragment> fragmentProvider) {
    return new GdprModule_ProvideSubpolicyIdFactory(module, fragmentProvider);
  }

  /**
   * Returns int, so the module's result is always converted to a primitive before it is boxed in
   * get().
   */
  public static int provideSubpolicyId(GdprModule instance, PrivacyPolicyDetailsFragment fragment) {
    return instance.provideSubpolicyId(fragment);
  }
}
