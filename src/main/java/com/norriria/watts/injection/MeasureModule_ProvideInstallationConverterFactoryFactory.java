/*
 * Builds an InstallationConverterFactory in two steps. get() first resolves a MeasureRepository
 * from its provider, then passes it to MeasureModule.provideInstallationConverterFactory and
 * checks the result for null. Because the repository arrives through a Provider, this class does
 * not depend on how that repository is built or scoped.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.measure.domain.MeasureRepository;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeasureModule_ProvideInstallationConverterFactoryFactory implements Factory<InstallationConverterFactory> {
  public final MeasureModule module;

  /**
   * Only read inside get(), so constructing this factory never creates a repository, and the
   * lookup runs again on each call.
   */
  public final Provider<MeasureRepository> measureRepositoryProvider;

  public MeasureModule_ProvideInstallationConverterFactoryFactory(MeasureModule module,
      Provider<MeasureRepository> measureRepositoryProvider) {
    this.module = module;
    this.measureRepositoryProvider = measureRepositoryProvider;
  }

  @Override
  public InstallationConverterFactory get() {
    // Each call repeats both the repository lookup and the module call, so two calls can return
    // two different converter factories unless the component caches the result.
    return provideInstallationConverterFactory(module, measureRepositoryProvider.get());
  }

  public static MeasureModule_ProvideInstallationConverterFactoryFactory create(
      MeasureModule module, Provider<MeasureRepository> measureRepositoryProvider) {
    return new MeasureModule_ProvideInstallationConverterFactoryFactory(module, measureRepositoryProvider);
  }

  public static InstallationConverterFactory provideInstallationConverterFactory(MeasureModule instance,
      MeasureRepository measureRepository) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationConverterFactory(measureRepository));
  }
}
