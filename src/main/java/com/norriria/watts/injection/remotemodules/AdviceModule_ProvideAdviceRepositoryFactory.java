/*
 * Assembles an AdviceRepository from three collaborators: a remote AdviceService, a local
 * AdviceDataSource and a NetworkErrorFormatter. Each is held as a Provider and resolved only when
 * get() runs. get() then passes all three to AdviceModule.provideAdviceRepository and rejects a
 * null result. Nothing is cached here, so every get() repeats all three lookups and the module
 * call.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.advice.data.local.AdviceDataSource;
import com.norriria.watts.feature.advice.data.remote.AdviceService;
import com.norriria.watts.feature.advice.domain.AdviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdviceModule_ProvideAdviceRepositoryFactory implements Factory<AdviceRepository> {
  public final AdviceModule module;

  /**
   * The three providers below are stored unresolved, so construction has no side effects on the
   * network or database layers.
   */
  public final Provider<AdviceService> adviceServiceProvider;

  public final Provider<AdviceDataSource> adviceDataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public AdviceModule_ProvideAdviceRepositoryFactory(AdviceModule module,
      Provider<AdviceService> adviceServiceProvider,
      Provider<AdviceDataSource> adviceDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.adviceServiceProvider = adviceServiceProvider;
    this.adviceDataSourceProvider = adviceDataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public AdviceRepository get() {
    // Java evaluates arguments left to right, so the service is resolved first, then the data
    // source, then the formatter; if an earlier provider throws, the later ones are never queried.
    return provideAdviceRepository(module, adviceServiceProvider.get(), adviceDataSourceProvider.get(), networkErrorFormatterProvider.get());
  }

  public static AdviceModule_ProvideAdviceRepositoryFactory create(AdviceModule module,
      Provider<AdviceService> adviceServiceProvider,
      Provider<AdviceDataSource> adviceDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new AdviceModule_ProvideAdviceRepositoryFactory(module, adviceServiceProvider, adviceDataSourceProvider, networkErrorFormatterProvider);
  }

  /**
   * The formatter parameter is named errorFormatter here but networkErrorFormatterProvider in the
   * fields, so searches for one name will miss the other.
   */
  public static AdviceRepository provideAdviceRepository(AdviceModule instance,
      AdviceService adviceService, AdviceDataSource adviceDataSource,
      NetworkErrorFormatter errorFormatter) {
    // A null repository from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceRepository(adviceService, adviceDataSource, errorFormatter));
  }
}
