/*
 * Supplies the InAppMessageDao by having InAppMessageRemoteModule derive it from the WattsDatabase
 * held by databaseProvider. get() resolves the database, passes it with the stored module to the
 * static provide method, and rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.InAppMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata lets the component reuse one DAO, but this factory does not cache, so
 * each direct get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageDaoFactory implements Factory<InAppMessageDao> {
  public final InAppMessageRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public InAppMessageRemoteModule_ProvideInAppMessageDaoFactory(InAppMessageRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InAppMessageDao get() {
    // The database is fetched from its provider on each call rather than kept in a field.
    return provideInAppMessageDao(module, databaseProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageDaoFactory create(
      InAppMessageRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageDaoFactory(module, databaseProvider);
  }

  public static InAppMessageDao provideInAppMessageDao(InAppMessageRemoteModule instance,
      WattsDatabase database) {
    // A null DAO from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageDao(database));
  }
}
