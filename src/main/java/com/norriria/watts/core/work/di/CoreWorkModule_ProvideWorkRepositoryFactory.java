/*
 * Supplies the WorkRepository binding for Dagger by delegating to the provideWorkRepository method
 * on CoreWorkModule's INSTANCE, with a Synchronisations value taken from its single provider. Here
 * the module produces the object, not a constructor, so the module method decides whether get()
 * returns new or shared repositories.
 */
package com.norriria.watts.core.work.di;

import com.norriria.watts.core.synchronisations.Synchronisations;
import com.norriria.watts.core.work.domain.WorkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class CoreWorkModule_ProvideWorkRepositoryFactory implements Factory<WorkRepository> {
  public final Provider<Synchronisations> synchronisationsProvider;

  public CoreWorkModule_ProvideWorkRepositoryFactory(
      Provider<Synchronisations> synchronisationsProvider) {
    this.synchronisationsProvider = synchronisationsProvider;
  }

  @Override
  public WorkRepository get() {
    return provideWorkRepository(synchronisationsProvider.get());
  }

  public static CoreWorkModule_ProvideWorkRepositoryFactory create(
      Provider<Synchronisations> synchronisationsProvider) {
    return new CoreWorkModule_ProvideWorkRepositoryFactory(synchronisationsProvider);
  }

  public static WorkRepository provideWorkRepository(Synchronisations synchronisations) {
    // checkNotNullFromProvides turns a null return from the module method into an exception at
    // this point, so callers of get() never receive a null WorkRepository.
    return Preconditions.checkNotNullFromProvides(CoreWorkModule.INSTANCE.provideWorkRepository(synchronisations));
  }
}
