/*
 * Builds InAppReviewNetworkRepository instances for Dagger from a SecureStorage provider and an
 * InAppReviewDataSource provider. get takes one value from each provider and passes both to
 * newInstance, which calls the constructor. So every get call yields a new repository object, even
 * when the providers hand back shared dependencies.
 */
package com.norriria.watts.feature.inappreview.data;

import com.norriria.watts.common.securestorage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InAppReviewNetworkRepository_Factory implements Factory<InAppReviewNetworkRepository> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<InAppReviewDataSource> inAppReviewDataSourceProvider;

  public InAppReviewNetworkRepository_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<InAppReviewDataSource> inAppReviewDataSourceProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.inAppReviewDataSourceProvider = inAppReviewDataSourceProvider;
  }

  // Arguments are evaluated left to right, so secure storage is requested before the data source.
  // If either provider throws, no repository is built.
  @Override
  public InAppReviewNetworkRepository get() {
    return newInstance(secureStorageProvider.get(), inAppReviewDataSourceProvider.get());
  }

  public static InAppReviewNetworkRepository_Factory create(
      Provider<SecureStorage> secureStorageProvider,
      Provider<InAppReviewDataSource> inAppReviewDataSourceProvider) {
    return new InAppReviewNetworkRepository_Factory(secureStorageProvider, inAppReviewDataSourceProvider);
  }

  // Builds a repository from two dependencies already at hand, without going through the
  // providers.
  public static InAppReviewNetworkRepository newInstance(SecureStorage secureStorage,
      InAppReviewDataSource inAppReviewDataSource) {
    return new InAppReviewNetworkRepository(secureStorage, inAppReviewDataSource);
  }
}
