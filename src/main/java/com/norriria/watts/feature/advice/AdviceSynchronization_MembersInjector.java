/*
 * Injects an AdviceRepository into an AdviceSynchronization object that already exists. The
 * constructor or create stores a provider. injectMembers asks that provider for a repository on
 * each call and passes it to injectAdviceRepository, which writes the object's adviceRepository
 * field.
 */
package com.norriria.watts.feature.advice;

import com.norriria.watts.feature.advice.domain.AdviceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdviceSynchronization_MembersInjector implements MembersInjector<AdviceSynchronization> {
  public final Provider<AdviceRepository> adviceRepositoryProvider;

  public AdviceSynchronization_MembersInjector(Provider<AdviceRepository> adviceRepositoryProvider) {
    this.adviceRepositoryProvider = adviceRepositoryProvider;
  }

  public static MembersInjector<AdviceSynchronization> create(
      Provider<AdviceRepository> adviceRepositoryProvider) {
    return new AdviceSynchronization_MembersInjector(adviceRepositoryProvider);
  }

  @Override
  public void injectMembers(AdviceSynchronization instance) {
    // The provider is asked again on every call, so whether separate objects share one repository
    // depends on how that provider is scoped.
    injectAdviceRepository(instance, adviceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.advice.AdviceSynchronization.adviceRepository")
  public static void injectAdviceRepository(AdviceSynchronization instance,
      AdviceRepository adviceRepository) {
    instance.adviceRepository = adviceRepository;
  }
}
