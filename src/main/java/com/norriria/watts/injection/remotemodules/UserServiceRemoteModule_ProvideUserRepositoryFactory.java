/*
 * Builds a UserRepository from five collaborators: a UserService, SecureStorage, a
 * UserLocalDataSource, a LegalAgreementActionLocalDataSource and a NetworkErrorFormatter. The
 * constructor only stores the module and one provider per collaborator. get() resolves each
 * provider and passes the results to the module's provideUserRepository. The static
 * provideUserRepository also lets callers that already hold the collaborators skip the providers.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource;
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.feature.authentication.data.remote.service.UserService;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  public final UserServiceRemoteModule module;

  public final Provider<UserService> userServiceProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public final Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  /**
   * Arguments are stored without null checks, so a null module or provider only shows up as a
   * NullPointerException when get() first runs.
   */
  public UserServiceRemoteModule_ProvideUserRepositoryFactory(UserServiceRemoteModule module,
      Provider<UserService> userServiceProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.legalAgreementActionLocalDataSourceProvider = legalAgreementActionLocalDataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // service first and formatter last. If one throws, the later ones are never asked. No result
    // is cached, so each call builds through the module again.
    return provideUserRepository(module, userServiceProvider.get(), secureStorageProvider.get(), userLocalDataSourceProvider.get(), legalAgreementActionLocalDataSourceProvider.get(), networkErrorFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, passing the six arguments through unchanged and in the
   * same order.
   */
  public static UserServiceRemoteModule_ProvideUserRepositoryFactory create(
      UserServiceRemoteModule module, Provider<UserService> userServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new UserServiceRemoteModule_ProvideUserRepositoryFactory(module, userServiceProvider, secureStorageProvider, userLocalDataSourceProvider, legalAgreementActionLocalDataSourceProvider, networkErrorFormatterProvider);
  }

  public static UserRepository provideUserRepository(UserServiceRemoteModule instance,
      UserService userService, SecureStorage secureStorage,
      UserLocalDataSource userLocalDataSource,
      LegalAgreementActionLocalDataSource legalAgreementActionLocalDataSource,
      NetworkErrorFormatter networkErrorFormatter) {
    // The module's return value is checked for null. A provide method that returns null fails here
    // with a NullPointerException, so null is never injected into dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userService, secureStorage, userLocalDataSource, legalAgreementActionLocalDataSource, networkErrorFormatter));
  }
}
