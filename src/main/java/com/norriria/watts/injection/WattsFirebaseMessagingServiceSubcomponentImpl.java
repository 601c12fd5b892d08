/*
 * Fills three injectable members of a WattsFirebaseMessagingService from providers held on the
 * application component: the event synchronisation queue handler, the authorization service and
 * the logger. Each inject call asks every provider for a value again. Whether the service gets
 * shared or new instances therefore depends on how the component built those providers.
 */
package com.norriria.watts.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler;
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService;
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService_MembersInjector;

public final class WattsFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilder_BindFirebaseMessagingService.WattsFirebaseMessagingServiceSubcomponent {
  public final ApplicationComponentImpl component;

  public WattsFirebaseMessagingServiceSubcomponentImpl(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(WattsFirebaseMessagingService service) {
    // Copied into a local so the three provider lookups below read the field only once.
    ApplicationComponentImpl component = this.component;
    // The cast narrows whatever type the component's provider field declares. A provider that
    // yields another type fails here with ClassCastException.
    WattsFirebaseMessagingService_MembersInjector.injectEventSynchronisationQueueHandler(service, (EventSynchronisationQueueHandler) component.eventSynchronisationQueueHandlerProvider.get());
    WattsFirebaseMessagingService_MembersInjector.injectAuthorizationService(service, (AuthorizationService) component.authorizationServiceProvider.get());
    WattsFirebaseMessagingService_MembersInjector.injectLogger(service, (Logger) component.loggerProvider.get());
  }
}
