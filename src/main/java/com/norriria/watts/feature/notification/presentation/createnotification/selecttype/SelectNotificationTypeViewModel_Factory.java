/*
 * Creates SelectNotificationTypeViewModel objects from two observing use cases. get pulls one
 * value from each provider and passes both to newInstance, which calls the constructor with new.
 * Every get therefore yields a separate view model.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype;

import com.norriria.watts.feature.notification.domain.usecase.ObserveAvailableDralaVanUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectNotificationTypeViewModel_Factory implements Factory<SelectNotificationTypeViewModel> {
  public final Provider<ObserveAvailableDralaVanUseCase> observeAvailableDralaVanUseCaseProvider;

  public final Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider;

  public SelectNotificationTypeViewModel_Factory(
      Provider<ObserveAvailableDralaVanUseCase> observeAvailableDralaVanUseCaseProvider,
      Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider) {
    this.observeAvailableDralaVanUseCaseProvider = observeAvailableDralaVanUseCaseProvider;
    this.observeDevicesUseCaseProvider = observeDevicesUseCaseProvider;
  }

  @Override
  public SelectNotificationTypeViewModel get() {
    // The DralaVan use case provider is read before the devices provider. A throwing provider
    // stops creation, and a null result is passed on unchecked.
    return newInstance(observeAvailableDralaVanUseCaseProvider.get(), observeDevicesUseCaseProvider.get());
  }

  public static SelectNotificationTypeViewModel_Factory create(
      Provider<ObserveAvailableDralaVanUseCase> observeAvailableDralaVanUseCaseProvider,
      Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider) {
    return new SelectNotificationTypeViewModel_Factory(observeAvailableDralaVanUseCaseProvider, observeDevicesUseCaseProvider);
  }

  public static SelectNotificationTypeViewModel newInstance(
      ObserveAvailableDralaVanUseCase observeAvailableDralaVanUseCase,
      ObserveDevicesUseCase observeDevicesUseCase) {
    // Argument order follows the view model constructor. The two parameter types differ, so
    // swapping them would not compile.
    return new SelectNotificationTypeViewModel(observeAvailableDralaVanUseCase, observeDevicesUseCase);
  }
}
