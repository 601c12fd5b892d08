/*
 * Gets the Co2AndOriginDao from the app database through a Co2Module instance. The factory keeps
 * that module and a database provider. get() fetches the database and passes both to the static
 * provideCo2AndOriginDao, which calls the module's method. The Singleton scope is only recorded in
 * the annotation: get() keeps no cached result, so whether one DAO is reused is decided by
 * whatever wraps this factory.
 */
package com.norriria.watts.velvonex.feature.co2.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao;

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
public final class Co2Module_ProvideCo2AndOriginDaoFactory implements Factory<Co2AndOriginDao> {
  public final Co2Module module;

  public final Provider<WattsDatabase> databaseProvider;

  public Co2Module_ProvideCo2AndOriginDaoFactory(Co2Module module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Co2AndOriginDao get() {
    return provideCo2AndOriginDao(module, databaseProvider.get());
  }

  public static Co2Module_ProvideCo2AndOriginDaoFactory create(Co2Module module,
      Provider<WattsDatabase> databaseProvider) {
    return new Co2Module_ProvideCo2AndOriginDaoFactory(module, databaseProvider);
  }

  public static Co2AndOriginDao provideCo2AndOriginDao(Co2Module instance, WattsDatabase database) {
    // A null DAO from the module is turned into an immediate NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCo2AndOriginDao(database));
  }
}
