/*
 * Supplies RefreshFeatureTogglesUseCase objects from one FeatureToggleRepository provider;
 * create() and the constructor only store the provider, and resolution waits until get() is
 * called.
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
public final class RefreshFeatureTogglesUseCase_Factory implements Factory<RefreshFeatureTogglesUseCase> {
  public final Provider<FeatureToggleRepository> repositoryProvider;

  public RefreshFeatureTogglesUseCase_Factory(
      Provider<FeatureToggleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshFeatureTogglesUseCase get() {
    // Each call resolves the repository and goes through newInstance, which calls the constructor,
    // so every get() yields a separate use case. Whether those use cases share one repository
    // depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshFeatureTogglesUseCase_Factory create(
      Provider<FeatureToggleRepository> repositoryProvider) {
    return new RefreshFeatureTogglesUseCase_Factory(repositoryProvider);
  }

  public static RefreshFeatureTogglesUseCase newInstance(FeatureToggleRepository repository) {
    return new RefreshFeatureTogglesUseCase(repository);
  }
}
