/*
 * Supplies UpdateNotificationTriggerStateUseCase instances for Dagger from a single
 * DralaVanRepository provider. That provider is held in a public final field, resolved anew on
 * every get() and passed to the static newInstance.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class UpdateNotificationTriggerStateUseCase_Factory implements Factory<UpdateNotificationTriggerStateUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public UpdateNotificationTriggerStateUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationTriggerStateUseCase get() {
    // The repository is requested at call time rather than at construction, so building the
    // factory never touches the repository. Any exception from the provider propagates out of
    // get().
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNotificationTriggerStateUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new UpdateNotificationTriggerStateUseCase_Factory(repositoryProvider);
  }

  public static UpdateNotificationTriggerStateUseCase newInstance(
      DralaVanRepository repository) {
    return new UpdateNotificationTriggerStateUseCase(repository);
  }
}
