/*
 * Supplies SecureStorage by calling SecureStorageModule.provideSecureStorage with the application
 * from the stored provider. Every get() fetches the application again and calls the module method
 * again, so the factory keeps no storage instance, and the Singleton scope in the annotation is
 * not applied here. The static provideSecureStorage() adds the null check and can be called with
 * an application directly.
 */
package com.norriria.watts.injection;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.util.WattsApplication;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureStorageModule_ProvideSecureStorageFactory implements Factory<SecureStorage> {
  public final SecureStorageModule module;

  public final Provider<WattsApplication> applicationProvider;

  public SecureStorageModule_ProvideSecureStorageFactory(SecureStorageModule module,
      Provider<WattsApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureStorage get() {
    // Calling get() twice calls the module twice; it is up to whatever wraps this factory to keep
    // one instance.
    return provideSecureStorage(module, applicationProvider.get());
  }

  public static SecureStorageModule_ProvideSecureStorageFactory create(SecureStorageModule module,
      Provider<WattsApplication> applicationProvider) {
    return new SecureStorageModule_ProvideSecureStorageFactory(module, applicationProvider);
  }

  public static SecureStorage provideSecureStorage(SecureStorageModule instance,
      WattsApplication application) {
    // A null from the module method causes NullPointerException here, so the rest of the graph
    // never gets a null SecureStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(application));
  }
}
