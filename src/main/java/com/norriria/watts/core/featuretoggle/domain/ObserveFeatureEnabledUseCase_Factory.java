/*
 * Supplies ObserveFeatureEnabledUseCase objects from a single FeatureToggleRepository provider,
 * which is held from construction and resolved only inside get().
 */
package com.norriria.watts.core.featuretoggle.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ObserveFeatureEnabledUseCase_Factory implements Factory<ObserveFeatureEnabledUseCase> {
  public final Provider<FeatureToggleRepository> repositoryProvider;

  public ObserveFeatureEnabledUseCase_Factory(
      Provider<FeatureToggleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveFeatureEnabledUseCase get() {
    // The repository is fetched again on each call and passed to newInstance, which calls the
    // constructor. So every get() returns a new use case, even if the provider hands back the same
    // repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveFeatureEnabledUseCase_Factory create(
      Provider<FeatureToggleRepository> repositoryProvider) {
    return new ObserveFeatureEnabledUseCase_Factory(repositoryProvider);
  }

  public static ObserveFeatureEnabledUseCase newInstance(FeatureToggleRepository repository) {
    return new ObserveFeatureEnabledUseCase(repository);
  }
}
