/*
 * Supplies SettingRepositoryImpl objects, each wrapping a SettingLocalDataSource obtained from a
 * provider. Each get() asks the provider for a source and builds a fresh repository around it.
 * Whether several repositories share one source depends on the binding behind that provider.
 */
package com.norriria.watts.feature.settingsdb.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRepositoryImpl_Factory implements Factory<SettingRepositoryImpl> {
  public final Provider<SettingLocalDataSource> sourceProvider;

  public SettingRepositoryImpl_Factory(Provider<SettingLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SettingRepositoryImpl get() {
    // No scope is recorded, so nothing is cached and every call constructs a new repository.
    return newInstance(sourceProvider.get());
  }

  public static SettingRepositoryImpl_Factory create(
      Provider<SettingLocalDataSource> sourceProvider) {
    return new SettingRepositoryImpl_Factory(sourceProvider);
  }

  public static SettingRepositoryImpl newInstance(SettingLocalDataSource source) {
    return new SettingRepositoryImpl(source);
  }
}
