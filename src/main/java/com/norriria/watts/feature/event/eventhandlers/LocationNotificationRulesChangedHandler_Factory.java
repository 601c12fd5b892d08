/*
 * Produces LocationNotificationRulesChangedHandler objects from one RefreshDralaVanUseCase,
 * resolved through a stored provider each time get() is called. The factory holds no state beyond
 * that provider, so one factory can serve any number of requests. newInstance() lets a caller that
 * already holds the use case build the handler without going through Dagger.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationNotificationRulesChangedHandler. Its only dependency is the
 * notification triggers refresh use case from the velvonex package. It is unscoped, so every get()
 * returns a new handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationNotificationRulesChangedHandler_Factory implements Factory<LocationNotificationRulesChangedHandler> {
  public final Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider;

  public LocationNotificationRulesChangedHandler_Factory(
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider) {
    this.refreshDralaVanUseCaseProvider = refreshDralaVanUseCaseProvider;
  }

  @Override
  public LocationNotificationRulesChangedHandler get() {
    // No logger is passed, so the handler constructor takes exactly this one argument. Any change
    // to that constructor must be mirrored in newInstance().
    return newInstance(refreshDralaVanUseCaseProvider.get());
  }

  public static LocationNotificationRulesChangedHandler_Factory create(
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider) {
    return new LocationNotificationRulesChangedHandler_Factory(refreshDralaVanUseCaseProvider);
  }

  public static LocationNotificationRulesChangedHandler newInstance(
      RefreshDralaVanUseCase refreshDralaVanUseCase) {
    return new LocationNotificationRulesChangedHandler(refreshDralaVanUseCase);
  }
}
