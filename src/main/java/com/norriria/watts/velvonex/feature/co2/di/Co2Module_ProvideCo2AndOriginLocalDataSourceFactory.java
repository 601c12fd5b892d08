/*
 * Wraps a Co2AndOriginDao in a Co2AndOriginLocalDataSource by way of Co2Module. get() first
 * resolves the DAO from its provider, then calls the module's method with it through the static
 * helper. The factory holds a module instance because that provides method belongs to the module
 * object rather than to a companion. Nothing is cached between calls, whatever the Singleton
 * annotation records.
 */
package com.norriria.watts.velvonex.feature.co2.di;

import com.norriria.watts.core.database.dao.location.Co2AndOriginDao;
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Co2Module_ProvideCo2AndOriginLocalDataSourceFactory implements Factory<Co2AndOriginLocalDataSource> {
  public final Co2Module module;

  public final Provider<Co2AndOriginDao> daoProvider;

  public Co2Module_ProvideCo2AndOriginLocalDataSourceFactory(Co2Module module,
      Provider<Co2AndOriginDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Co2AndOriginLocalDataSource get() {
    // The DAO provider is asked on every get(), so a failure there stops the data source from
    // being built at all.
    return provideCo2AndOriginLocalDataSource(module, daoProvider.get());
  }

  public static Co2Module_ProvideCo2AndOriginLocalDataSourceFactory create(Co2Module module,
      Provider<Co2AndOriginDao> daoProvider) {
    return new Co2Module_ProvideCo2AndOriginLocalDataSourceFactory(module, daoProvider);
  }

  public static Co2AndOriginLocalDataSource provideCo2AndOriginLocalDataSource(Co2Module instance,
      Co2AndOriginDao dao) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at once
    // rather than letting a null data source reach its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCo2AndOriginLocalDataSource(dao));
  }
}
