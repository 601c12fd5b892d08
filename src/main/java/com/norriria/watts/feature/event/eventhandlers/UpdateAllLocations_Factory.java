/*
 * Creates UpdateAllLocations objects from a ProvisioningSyncRepositoryImpl and a
 * SyncDevicePricePlansUseCase. It is the only factory in this package that injects no Logger. Like
 * the other provisioning-based factories, it depends on the concrete repository class rather than
 * an interface, so swapping implementations means changing this type too. get() resolves the
 * repository and then the use case, and passes them to newInstance, which holds the only
 * constructor call.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl;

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
public final class UpdateAllLocations_Factory implements Factory<UpdateAllLocations> {
  // Typed to the implementation class, so the binding behind it must produce that class or a
  // subclass of it.
  public final Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider;

  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public UpdateAllLocations_Factory(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider) {
    this.provisioningSyncRepositoryProvider = provisioningSyncRepositoryProvider;
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
  }

  @Override
  public UpdateAllLocations get() {
    return newInstance(provisioningSyncRepositoryProvider.get(), syncDevicePricePlansUseCaseProvider.get());
  }

  public static UpdateAllLocations_Factory create(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider) {
    return new UpdateAllLocations_Factory(provisioningSyncRepositoryProvider, syncDevicePricePlansUseCaseProvider);
  }

  public static UpdateAllLocations newInstance(
      ProvisioningSyncRepositoryImpl provisioningSyncRepository,
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase) {
    return new UpdateAllLocations(provisioningSyncRepository, syncDevicePricePlansUseCase);
  }
}
