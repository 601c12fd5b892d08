/*
 * Creates PrivacyPolicyDetailsViewModel objects from three providers: a repository, a String and
 * an Integer. On each get() they are read in that order and passed to newInstance, which forwards
 * them to the constructor. The qualifier metadata on the class records the javax.inject.Named
 * qualifier used by these bindings. That qualifier is what keeps the plain String and Integer
 * values apart from other bindings of the same type.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details;

import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyDetailsViewModel_Factory implements Factory<PrivacyPolicyDetailsViewModel> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public final Provider<String> textProvider;

  public final Provider<Integer> numberProvider;

  public PrivacyPolicyDetailsViewModel_Factory(
      Provider<PriviVioRepository> repositoryProvider, Provider<String> textProvider,
      Provider<Integer> numberProvider) {
    this.repositoryProvider = repositoryProvider;
    this.textProvider = textProvider;
    this.numberProvider = numberProvider;
  }

  @Override
  public PrivacyPolicyDetailsViewModel get() {
    // intValue() unboxes the provided Integer, so Integer 3 reaches the constructor as int 3. If
    // the provider returned null, a NullPointerException would be thrown here before any view
    // model is built.
    return newInstance(repositoryProvider.get(), textProvider.get(), numberProvider.get().intValue());
  }

  public static PrivacyPolicyDetailsViewModel_Factory create(
      Provider<PriviVioRepository> repositoryProvider, Provider<String> textProvider,
      Provider<Integer> numberProvider) {
    return new PrivacyPolicyDetailsViewModel_Factory(repositoryProvider, textProvider, numberProvider);
  }

  public static PrivacyPolicyDetailsViewModel newInstance(PriviVioRepository repository,
      String text, int number) {
    return new PrivacyPolicyDetailsViewModel(repository, text, number);
  }
}
