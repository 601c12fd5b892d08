/*
 * Builds the UserDataAggregationRemoteDataSource from three injected pieces: the aggregation API,
 * SecureStorage and a Logger. get() resolves all three providers and hands them to the static
 * provide method. That method calls UserModule.Companion and null-checks the result. The API it
 * consumes comes from an unscoped binding.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRemoteDataSource;
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationApi;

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
public final class UserModule_Companion_ProvideUserDataAggregationRemoteDataSourceFactory implements Factory<UserDataAggregationRemoteDataSource> {
  // This is the source of the API client. Since that binding has an empty scope, each get() here
  // can receive a different API instance.
  public final Provider<UserDataAggregationApi> apiProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_Companion_ProvideUserDataAggregationRemoteDataSourceFactory(
      Provider<UserDataAggregationApi> apiProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserDataAggregationRemoteDataSource get() {
    // Java evaluates arguments left to right, so the API provider is queried first. An exception
    // from any provider ends the call before the module method runs.
    return provideUserDataAggregationRemoteDataSource(apiProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static UserModule_Companion_ProvideUserDataAggregationRemoteDataSourceFactory create(
      Provider<UserDataAggregationApi> apiProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider) {
    return new UserModule_Companion_ProvideUserDataAggregationRemoteDataSourceFactory(apiProvider, secureStorageProvider, loggerProvider);
  }

  public static UserDataAggregationRemoteDataSource provideUserDataAggregationRemoteDataSource(
      UserDataAggregationApi api, SecureStorage secureStorage, Logger logger) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserDataAggregationRemoteDataSource(api, secureStorage, logger));
  }
}
