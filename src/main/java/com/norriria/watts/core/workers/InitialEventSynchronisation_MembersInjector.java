/*
 * Sets the single initializeEventsSyncDateUseCase field of an existing InitialEventSynchronisation
 * from a Dagger provider kept since construction.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.feature.event.domain.usecase.InitializeEventsSyncDateUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialEventSynchronisation_MembersInjector implements MembersInjector<InitialEventSynchronisation> {
  public final Provider<InitializeEventsSyncDateUseCase> initializeEventsSyncDateUseCaseProvider;

  public InitialEventSynchronisation_MembersInjector(
      Provider<InitializeEventsSyncDateUseCase> initializeEventsSyncDateUseCaseProvider) {
    this.initializeEventsSyncDateUseCaseProvider = initializeEventsSyncDateUseCaseProvider;
  }

  public static MembersInjector<InitialEventSynchronisation> create(
      Provider<InitializeEventsSyncDateUseCase> initializeEventsSyncDateUseCaseProvider) {
    return new InitialEventSynchronisation_MembersInjector(initializeEventsSyncDateUseCaseProvider);
  }

  // The provider is resolved on every call rather than in the constructor, so each injection takes
  // whatever get returns at that moment. A null instance fails with NullPointerException when the
  // field is written, after get has already run.
  @Override
  public void injectMembers(InitialEventSynchronisation instance) {
    injectInitializeEventsSyncDateUseCase(instance, initializeEventsSyncDateUseCaseProvider.get());
  }

  // The annotation records the qualified name of the field written below.
  @InjectedFieldSignature("com.norriria.watts.core.workers.InitialEventSynchronisation.initializeEventsSyncDateUseCase")
  public static void injectInitializeEventsSyncDateUseCase(InitialEventSynchronisation instance,
      InitializeEventsSyncDateUseCase initializeEventsSyncDateUseCase) {
    instance.initializeEventsSyncDateUseCase = initializeEventsSyncDateUseCase;
  }
}
