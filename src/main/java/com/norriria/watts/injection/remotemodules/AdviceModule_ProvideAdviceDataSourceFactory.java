/*
 * Produces an AdviceDataSource by resolving an AdviceDao from its provider and handing it to
 * AdviceModule.provideAdviceDataSource. The DAO it consumes is the same type that
 * AdviceModule_ProvideAdviceDaoFactory yields, but the component decides which binding backs the
 * provider passed in here.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.AdviceDao;
import com.norriria.watts.feature.advice.data.local.AdviceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdviceModule_ProvideAdviceDataSourceFactory implements Factory<AdviceDataSource> {
  public final AdviceModule module;

  /**
   * This provider is resolved on each get(), so this factory sees whatever DAO instance the
   * component's binding currently hands out.
   */
  public final Provider<AdviceDao> adviceDaoProvider;

  public AdviceModule_ProvideAdviceDataSourceFactory(AdviceModule module,
      Provider<AdviceDao> adviceDaoProvider) {
    this.module = module;
    this.adviceDaoProvider = adviceDaoProvider;
  }

  @Override
  public AdviceDataSource get() {
    // Resolves the DAO first and only then calls the module, so a failure in the DAO lookup stops
    // the module method from running at all.
    return provideAdviceDataSource(module, adviceDaoProvider.get());
  }

  public static AdviceModule_ProvideAdviceDataSourceFactory create(AdviceModule module,
      Provider<AdviceDao> adviceDaoProvider) {
    return new AdviceModule_ProvideAdviceDataSourceFactory(module, adviceDaoProvider);
  }

  public static AdviceDataSource provideAdviceDataSource(AdviceModule instance, AdviceDao adviceDao) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceDataSource(adviceDao));
  }
}
