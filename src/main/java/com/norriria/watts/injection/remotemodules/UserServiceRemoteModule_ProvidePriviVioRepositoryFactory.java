/*
 * Builds a PriviVioRepository from five inputs: a UserPriviVioService, a
 * LegalAgreementActionLocalDataSource, a PriviVioDataSource, a SecureStorage and a
 * NetworkErrorFormatter. The service and data source match the types produced by the factories
 * next to this one. The constructor stores one provider per input. get() resolves them and passes
 * them to the static providePriviVioRepository, which calls the module and null-checks the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource;
import com.norriria.watts.feature.settings.data.UserPriviVioService;
import com.norriria.watts.feature.settings.data.local.PriviVioDataSource;
import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata. The class itself keeps no repository, so each get() goes back
 * to the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserServiceRemoteModule_ProvidePriviVioRepositoryFactory implements Factory<PriviVioRepository> {
  public final UserServiceRemoteModule module;

  public final Provider<UserPriviVioService> userPriviVioServiceProvider;

  public final Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider;

  public final Provider<PriviVioDataSource> priviVioDataSourceProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public UserServiceRemoteModule_ProvidePriviVioRepositoryFactory(
      UserServiceRemoteModule module,
      Provider<UserPriviVioService> userPriviVioServiceProvider,
      Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider,
      Provider<PriviVioDataSource> priviVioDataSourceProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    // Only providers are stored, so none of the five inputs is created when the factory is built;
    // the first work happens in get().
    this.module = module;
    this.userPriviVioServiceProvider = userPriviVioServiceProvider;
    this.legalAgreementActionLocalDataSourceProvider = legalAgreementActionLocalDataSourceProvider;
    this.priviVioDataSourceProvider = priviVioDataSourceProvider;
    this.storageProvider = storageProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public PriviVioRepository get() {
    // Inputs are resolved in argument order: service, legal agreement local source, data source,
    // storage, formatter. For example, if the storage provider throws, the first three inputs have
    // been obtained, the formatter provider is never called, and the exception leaves get() with
    // no repository built.
    return providePriviVioRepository(module, userPriviVioServiceProvider.get(), legalAgreementActionLocalDataSourceProvider.get(), priviVioDataSourceProvider.get(), storageProvider.get(), networkErrorFormatterProvider.get());
  }

  public static UserServiceRemoteModule_ProvidePriviVioRepositoryFactory create(
      UserServiceRemoteModule module,
      Provider<UserPriviVioService> userPriviVioServiceProvider,
      Provider<LegalAgreementActionLocalDataSource> legalAgreementActionLocalDataSourceProvider,
      Provider<PriviVioDataSource> priviVioDataSourceProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new UserServiceRemoteModule_ProvidePriviVioRepositoryFactory(module, userPriviVioServiceProvider, legalAgreementActionLocalDataSourceProvider, priviVioDataSourceProvider, storageProvider, networkErrorFormatterProvider);
  }

  // This static entry point serves callers that already hold all five inputs, bypassing the
  // providers. The same module method and null check apply, so the result is identical to what
  // get() would build from those inputs.
  public static PriviVioRepository providePriviVioRepository(
      UserServiceRemoteModule instance, UserPriviVioService userPriviVioService,
      LegalAgreementActionLocalDataSource legalAgreementActionLocalDataSource,
      PriviVioDataSource priviVioDataSource, SecureStorage storage,
      NetworkErrorFormatter networkErrorFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.providePriviVioRepository(userPriviVioService, legalAgreementActionLocalDataSource, priviVioDataSource, storage, networkErrorFormatter));
  }
}
