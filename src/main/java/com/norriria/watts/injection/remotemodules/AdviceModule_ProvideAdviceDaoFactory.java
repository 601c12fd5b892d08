/*
 * Obtains an AdviceDao by passing a WattsDatabase, resolved through its provider when get() runs,
 * to AdviceModule.provideAdviceDao. The result is checked for null before it is returned. The
 * factory keeps no copy, so each get() repeats both the database lookup and the module call.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.AdviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdviceModule_ProvideAdviceDaoFactory implements Factory<AdviceDao> {
  public final AdviceModule module;

  /**
   * The database is taken from this provider at call time, not when the factory is constructed.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public AdviceModule_ProvideAdviceDaoFactory(AdviceModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdviceDao get() {
    return provideAdviceDao(module, databaseProvider.get());
  }

  public static AdviceModule_ProvideAdviceDaoFactory create(AdviceModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new AdviceModule_ProvideAdviceDaoFactory(module, databaseProvider);
  }

  public static AdviceDao provideAdviceDao(AdviceModule instance, WattsDatabase database) {
    // Rejects a null DAO from the module with a NullPointerException, so callers never receive a
    // null AdviceDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceDao(database));
  }
}
