/*
 * Supplies PriviVioSynchronization with the PriviVioRepository it uses. The object is created
 * elsewhere, and injectMembers then reads the repository provider and assigns the field through
 * the static setter.
 */
package com.norriria.watts.feature.settings.presentation.gdpr;

import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects only the repository field of PriviVioSynchronization. Unlike the fragment
 * injectors above, no android injector is set.
 */
@QualifierMetadata
@DaggerGenerated
public final class PriviVioSynchronization_MembersInjector implements MembersInjector<PriviVioSynchronization> {
  /**
   * Not read until injectMembers, so creating this injector does not build a repository.
   */
  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public PriviVioSynchronization_MembersInjector(
      Provider<PriviVioRepository> priviVioRepositoryProvider) {
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
  }

  public static MembersInjector<PriviVioSynchronization> create(
      Provider<PriviVioRepository> priviVioRepositoryProvider) {
    return new PriviVioSynchronization_MembersInjector(priviVioRepositoryProvider);
  }

  @Override
  public void injectMembers(PriviVioSynchronization instance) {
    // Runs the provider on every call, so injecting the same object twice replaces its repository
    // field.
    injectPriviVioRepository(instance, priviVioRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.PriviVioSynchronization.priviVioRepository")
  public static void injectPriviVioRepository(PriviVioSynchronization instance,
      PriviVioRepository priviVioRepository) {
    // A direct assignment with no null check; the target field must not be private for this write
    // to compile.
    instance.priviVioRepository = priviVioRepository;
  }
}
