/*
 * Supplies the UserDataAggregationRepository at the top of the chain shown in this package.
 * Retrofit feeds the API, and the API, SecureStorage and Logger feed the remote data source, which
 * feeds this repository. get() resolves the remote source and passes it to UserModule.Companion,
 * rejecting a null result.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository;
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRemoteDataSource;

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
public final class UserModule_Companion_ProvideUserDataAggregationRepositoryFactory implements Factory<UserDataAggregationRepository> {
  public final Provider<UserDataAggregationRemoteDataSource> remoteDataSourceProvider;

  public UserModule_Companion_ProvideUserDataAggregationRepositoryFactory(
      Provider<UserDataAggregationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserDataAggregationRepository get() {
    // Resolving the remote source here can run its own factory chain on demand, so its
    // dependencies are requested only when the repository is.
    return provideUserDataAggregationRepository(remoteDataSourceProvider.get());
  }

  public static UserModule_Companion_ProvideUserDataAggregationRepositoryFactory create(
      Provider<UserDataAggregationRemoteDataSource> remoteDataSourceProvider) {
    return new UserModule_Companion_ProvideUserDataAggregationRepositoryFactory(remoteDataSourceProvider);
  }

  public static UserDataAggregationRepository provideUserDataAggregationRepository(
      UserDataAggregationRemoteDataSource remoteDataSource) {
    // Throws NullPointerException instead of returning null from the module.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserDataAggregationRepository(remoteDataSource));
  }
}
