/*
 * Builds an EventSynchronisationQueueHandler from thirty-four dependencies, each supplied through
 * its own Provider. The constructor and create only store the providers, and nothing is resolved
 * until get() is called. get() pulls one value from each provider in declaration order and hands
 * the full list to newInstance, which calls the handler's constructor with the same order.
 * Twenty-one of the dependencies share the type Event, so the compiler cannot catch a swapped
 * argument among them. The parameter position is the only thing tying each of those providers to
 * its slot in the handler.
 */
package com.norriria.watts.feature.event;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.events.EventHandlerFlowable;
import com.norriria.watts.feature.event.domain.EventRepository;
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCase;
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCase;
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCase;
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionActiveStateUpdatedEventHandler;
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionCreationFailedEventHandler;
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionDeletedEventHandler;
import com.norriria.watts.feature.event.eventhandlers.DeviceImportFailedEventHandler;
import com.norriria.watts.feature.user.domain.usecase.events.HandleDataSubscriptionAttachedEventUseCase;
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * The scope metadata records Singleton, yet get() below makes a new handler on every call, so
 * keeping a single instance depends on whoever holds this factory caching the result. The
 * qualifier metadata records javax.inject.Named, meaning at least one dependency of this handler
 * is bound with a Named qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventSynchronisationQueueHandler_Factory implements Factory<EventSynchronisationQueueHandler> {
  /**
   * The stored providers are public and final and are never reassigned. They are read only in
   * get(), so each new handler is built from whatever the providers return at that moment, not
   * from values captured at construction.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<InsertEventIntoDeadQueueUseCase> insertEventIntoDeadQueueUseCaseProvider;

  public final Provider<DeleteEventFromDeadQueueUseCase> deleteEventFromDeadQueueUseCaseProvider;

  public final Provider<GetEventsFromDeadQueueUseCase> getEventsFromDeadQueueUseCaseProvider;

  public final Provider<NetworkConnectionStatusProvider> networkConnectionStatusProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  /**
   * The Event providers, numbered One to TwentyOne, all have exactly the same type, and nothing
   * but their names and positions separates them. Each must stay aligned with the matching
   * position in get(), in newInstance and in the handler constructor, or one Event ends up in
   * another's slot without any compile error.
   */
  public final Provider<Event> eventProviderOneProvider;

  public final Provider<Event> eventProviderTwoProvider;

  public final Provider<Event> eventProviderThreeProvider;

  public final Provider<Event> eventProviderFourProvider;

  public final Provider<Event> eventProviderFiveProvider;

  public final Provider<Event> eventProviderSixProvider;

  public final Provider<Event> eventProviderSevenProvider;

  public final Provider<Event> eventProviderEightProvider;

  public final Provider<Event> eventProviderNineProvider;

  public final Provider<Event> eventProviderTenProvider;

  public final Provider<Event> eventProviderElevenProvider;

  public final Provider<Event> eventProviderTwelveProvider;

  public final Provider<Event> eventProviderThirteenProvider;

  public final Provider<Event> eventProviderFourteenProvider;

  /**
   * This handler provider sits between the fourteenth and fifteenth Event providers rather than
   * next to the other handlers. That position mirrors the handler constructor's parameter list, so
   * it cannot be moved here without moving it there and in every argument list below.
   */
  public final Provider<DeviceImportFailedEventHandler> deviceImportFailedEventHandlerProvider;

  public final Provider<Event> eventProviderFifteenProvider;

  public final Provider<Event> eventProviderSixteenProvider;

  public final Provider<Event> eventProviderSeventeenProvider;

  public final Provider<Event> eventProviderEighteenProvider;

  public final Provider<Event> eventProviderNineteenProvider;

  public final Provider<Event> eventProviderTwentyProvider;

  public final Provider<Event> eventProviderTwentyOneProvider;

  /**
   * The last five providers supply the data-subscription collaborators and the set of
   * EventHandlerFlowable. The set is passed on exactly as its provider returns it, so which
   * flowables it holds, and in what order they iterate, is decided entirely outside this factory.
   */
  public final Provider<HandleDataSubscriptionAttachedEventUseCase> handleDataSubscriptionAttachedEventUseCaseProvider;

  public final Provider<DataSubscriptionDeletedEventHandler> dataSubscriptionDeletedEventHandlerProvider;

  public final Provider<DataSubscriptionActiveStateUpdatedEventHandler> dataSubscriptionActiveStateUpdatedEventHandlerProvider;

  public final Provider<DataSubscriptionCreationFailedEventHandler> dataSubscriptionCreationFailedEventHandlerProvider;

  public final Provider<Set<EventHandlerFlowable>> eventHandlerFlowablesProvider;

  /**
   * The constructor only copies references: no provider is called and no argument is checked. A
   * null provider is therefore accepted here and only fails, with a NullPointerException, when
   * get() calls it.
   */
  public EventSynchronisationQueueHandler_Factory(Provider<Logger> loggerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<InsertEventIntoDeadQueueUseCase> insertEventIntoDeadQueueUseCaseProvider,
      Provider<DeleteEventFromDeadQueueUseCase> deleteEventFromDeadQueueUseCaseProvider,
      Provider<GetEventsFromDeadQueueUseCase> getEventsFromDeadQueueUseCaseProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Event> eventProviderOneProvider,
      Provider<Event> eventProviderTwoProvider, Provider<Event> eventProviderThreeProvider,
      Provider<Event> eventProviderFourProvider, Provider<Event> eventProviderFiveProvider,
      Provider<Event> eventProviderSixProvider, Provider<Event> eventProviderSevenProvider,
      Provider<Event> eventProviderEightProvider, Provider<Event> eventProviderNineProvider,
      Provider<Event> eventProviderTenProvider, Provider<Event> eventProviderElevenProvider,
      Provider<Event> eventProviderTwelveProvider, Provider<Event> eventProviderThirteenProvider,
      Provider<Event> eventProviderFourteenProvider,
      Provider<DeviceImportFailedEventHandler> deviceImportFailedEventHandlerProvider,
      Provider<Event> eventProviderFifteenProvider, Provider<Event> eventProviderSixteenProvider,
      Provider<Event> eventProviderSeventeenProvider,
      Provider<Event> eventProviderEighteenProvider,
      Provider<Event> eventProviderNineteenProvider, Provider<Event> eventProviderTwentyProvider,
      Provider<Event> eventProviderTwentyOneProvider,
      Provider<HandleDataSubscriptionAttachedEventUseCase> handleDataSubscriptionAttachedEventUseCaseProvider,
      Provider<DataSubscriptionDeletedEventHandler> dataSubscriptionDeletedEventHandlerProvider,
      Provider<DataSubscriptionActiveStateUpdatedEventHandler> dataSubscriptionActiveStateUpdatedEventHandlerProvider,
      Provider<DataSubscriptionCreationFailedEventHandler> dataSubscriptionCreationFailedEventHandlerProvider,
      Provider<Set<EventHandlerFlowable>> eventHandlerFlowablesProvider) {
    // The order of these assignments has no effect on behaviour. Only the positional order of
    // arguments in get(), create and newInstance decides which value reaches which constructor
    // parameter.
    this.loggerProvider = loggerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.insertEventIntoDeadQueueUseCaseProvider = insertEventIntoDeadQueueUseCaseProvider;
    this.deleteEventFromDeadQueueUseCaseProvider = deleteEventFromDeadQueueUseCaseProvider;
    this.getEventsFromDeadQueueUseCaseProvider = getEventsFromDeadQueueUseCaseProvider;
    this.networkConnectionStatusProvider = networkConnectionStatusProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.eventProviderOneProvider = eventProviderOneProvider;
    this.eventProviderTwoProvider = eventProviderTwoProvider;
    this.eventProviderThreeProvider = eventProviderThreeProvider;
    this.eventProviderFourProvider = eventProviderFourProvider;
    this.eventProviderFiveProvider = eventProviderFiveProvider;
    this.eventProviderSixProvider = eventProviderSixProvider;
    this.eventProviderSevenProvider = eventProviderSevenProvider;
    this.eventProviderEightProvider = eventProviderEightProvider;
    this.eventProviderNineProvider = eventProviderNineProvider;
    this.eventProviderTenProvider = eventProviderTenProvider;
    this.eventProviderElevenProvider = eventProviderElevenProvider;
    this.eventProviderTwelveProvider = eventProviderTwelveProvider;
    this.eventProviderThirteenProvider = eventProviderThirteenProvider;
    this.eventProviderFourteenProvider = eventProviderFourteenProvider;
    this.deviceImportFailedEventHandlerProvider = deviceImportFailedEventHandlerProvider;
    this.eventProviderFifteenProvider = eventProviderFifteenProvider;
    this.eventProviderSixteenProvider = eventProviderSixteenProvider;
    this.eventProviderSeventeenProvider = eventProviderSeventeenProvider;
    this.eventProviderEighteenProvider = eventProviderEighteenProvider;
    this.eventProviderNineteenProvider = eventProviderNineteenProvider;
    this.eventProviderTwentyProvider = eventProviderTwentyProvider;
    this.eventProviderTwentyOneProvider = eventProviderTwentyOneProvider;
    this.handleDataSubscriptionAttachedEventUseCaseProvider = handleDataSubscriptionAttachedEventUseCaseProvider;
    this.dataSubscriptionDeletedEventHandlerProvider = dataSubscriptionDeletedEventHandlerProvider;
    this.dataSubscriptionActiveStateUpdatedEventHandlerProvider = dataSubscriptionActiveStateUpdatedEventHandlerProvider;
    this.dataSubscriptionCreationFailedEventHandlerProvider = dataSubscriptionCreationFailedEventHandlerProvider;
    this.eventHandlerFlowablesProvider = eventHandlerFlowablesProvider;
  }

  /**
   * Resolves every provider exactly once per call and passes the values positionally to
   * newInstance. Java evaluates arguments left to right, so the providers run in the order listed,
   * from logger through eventHandlerFlowables. If one throws, the later ones are never called and
   * no handler is built. A provider that returns null passes null straight into the handler, since
   * nothing here checks the values.
   */
  @Override
  public EventSynchronisationQueueHandler get() {
    // Counting positions: logger is first, the seven fixed collaborators end with secureStorage
    // seventh, eventProviderOne is eighth and eventProviderFourteen is twenty-first. After that,
    // deviceImportFailedEventHandler is twenty-second and eventProviderFifteen is twenty-third.
    // Swapping any two Event arguments would still compile and silently route one Event into the
    // other's slot.
    return newInstance(loggerProvider.get(), eventRepositoryProvider.get(), insertEventIntoDeadQueueUseCaseProvider.get(), deleteEventFromDeadQueueUseCaseProvider.get(), getEventsFromDeadQueueUseCaseProvider.get(), networkConnectionStatusProvider.get(), secureStorageProvider.get(), eventProviderOneProvider.get(), eventProviderTwoProvider.get(), eventProviderThreeProvider.get(), eventProviderFourProvider.get(), eventProviderFiveProvider.get(), eventProviderSixProvider.get(), eventProviderSevenProvider.get(), eventProviderEightProvider.get(), eventProviderNineProvider.get(), eventProviderTenProvider.get(), eventProviderElevenProvider.get(), eventProviderTwelveProvider.get(), eventProviderThirteenProvider.get(), eventProviderFourteenProvider.get(), deviceImportFailedEventHandlerProvider.get(), eventProviderFifteenProvider.get(), eventProviderSixteenProvider.get(), eventProviderSeventeenProvider.get(), eventProviderEighteenProvider.get(), eventProviderNineteenProvider.get(), eventProviderTwentyProvider.get(), eventProviderTwentyOneProvider.get(), handleDataSubscriptionAttachedEventUseCaseProvider.get(), dataSubscriptionDeletedEventHandlerProvider.get(), dataSubscriptionActiveStateUpdatedEventHandlerProvider.get(), dataSubscriptionCreationFailedEventHandlerProvider.get(), eventHandlerFlowablesProvider.get());
  }

  /**
   * A static entry point equivalent to calling the constructor. It returns a new factory on each
   * call and, like the constructor, resolves nothing yet.
   */
  public static EventSynchronisationQueueHandler_Factory create(Provider<Logger> loggerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<InsertEventIntoDeadQueueUseCase> insertEventIntoDeadQueueUseCaseProvider,
      Provider<DeleteEventFromDeadQueueUseCase> deleteEventFromDeadQueueUseCaseProvider,
      Provider<GetEventsFromDeadQueueUseCase> getEventsFromDeadQueueUseCaseProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Event> eventProviderOneProvider,
      Provider<Event> eventProviderTwoProvider, Provider<Event> eventProviderThreeProvider,
      Provider<Event> eventProviderFourProvider, Provider<Event> eventProviderFiveProvider,
      Provider<Event> eventProviderSixProvider, Provider<Event> eventProviderSevenProvider,
      Provider<Event> eventProviderEightProvider, Provider<Event> eventProviderNineProvider,
      Provider<Event> eventProviderTenProvider, Provider<Event> eventProviderElevenProvider,
      Provider<Event> eventProviderTwelveProvider, Provider<Event> eventProviderThirteenProvider,
      Provider<Event> eventProviderFourteenProvider,
      Provider<DeviceImportFailedEventHandler> deviceImportFailedEventHandlerProvider,
      Provider<Event> eventProviderFifteenProvider, Provider<Event> eventProviderSixteenProvider,
      Provider<Event> eventProviderSeventeenProvider,
      Provider<Event> eventProviderEighteenProvider,
      Provider<Event> eventProviderNineteenProvider, Provider<Event> eventProviderTwentyProvider,
      Provider<Event> eventProviderTwentyOneProvider,
      Provider<HandleDataSubscriptionAttachedEventUseCase> handleDataSubscriptionAttachedEventUseCaseProvider,
      Provider<DataSubscriptionDeletedEventHandler> dataSubscriptionDeletedEventHandlerProvider,
      Provider<DataSubscriptionActiveStateUpdatedEventHandler> dataSubscriptionActiveStateUpdatedEventHandlerProvider,
      Provider<DataSubscriptionCreationFailedEventHandler> dataSubscriptionCreationFailedEventHandlerProvider,
      Provider<Set<EventHandlerFlowable>> eventHandlerFlowablesProvider) {
    // The providers are forwarded unchanged, and their order must match the constructor's
    // parameter list one for one, because most neighbouring Event parameters share a type.
    return new EventSynchronisationQueueHandler_Factory(loggerProvider, eventRepositoryProvider, insertEventIntoDeadQueueUseCaseProvider, deleteEventFromDeadQueueUseCaseProvider, getEventsFromDeadQueueUseCaseProvider, networkConnectionStatusProvider, secureStorageProvider, eventProviderOneProvider, eventProviderTwoProvider, eventProviderThreeProvider, eventProviderFourProvider, eventProviderFiveProvider, eventProviderSixProvider, eventProviderSevenProvider, eventProviderEightProvider, eventProviderNineProvider, eventProviderTenProvider, eventProviderElevenProvider, eventProviderTwelveProvider, eventProviderThirteenProvider, eventProviderFourteenProvider, deviceImportFailedEventHandlerProvider, eventProviderFifteenProvider, eventProviderSixteenProvider, eventProviderSeventeenProvider, eventProviderEighteenProvider, eventProviderNineteenProvider, eventProviderTwentyProvider, eventProviderTwentyOneProvider, handleDataSubscriptionAttachedEventUseCaseProvider, dataSubscriptionDeletedEventHandlerProvider, dataSubscriptionActiveStateUpdatedEventHandlerProvider, dataSubscriptionCreationFailedEventHandlerProvider, eventHandlerFlowablesProvider);
  }

  /**
   * Builds the handler directly from values that are already resolved, so a caller that holds the
   * dependencies needs no providers. This is the single place where the argument list meets the
   * handler constructor. A change to that constructor's parameters has to be reflected here, in
   * get(), in create and in the factory constructor.
   */
  public static EventSynchronisationQueueHandler newInstance(Logger logger,
      EventRepository eventRepository,
      InsertEventIntoDeadQueueUseCase insertEventIntoDeadQueueUseCase,
      DeleteEventFromDeadQueueUseCase deleteEventFromDeadQueueUseCase,
      GetEventsFromDeadQueueUseCase getEventsFromDeadQueueUseCase,
      NetworkConnectionStatusProvider networkConnectionStatusProvider,
      SecureStorage secureStorage, Event eventProviderOne, Event eventProviderTwo,
      Event eventProviderThree, Event eventProviderFour, Event eventProviderFive,
      Event eventProviderSix, Event eventProviderSeven, Event eventProviderEight,
      Event eventProviderNine, Event eventProviderTen, Event eventProviderEleven,
      Event eventProviderTwelve, Event eventProviderThirteen, Event eventProviderFourteen,
      DeviceImportFailedEventHandler deviceImportFailedEventHandler, Event eventProviderFifteen,
      Event eventProviderSixteen, Event eventProviderSeventeen, Event eventProviderEighteen,
      Event eventProviderNineteen, Event eventProviderTwenty, Event eventProviderTwentyOne,
      HandleDataSubscriptionAttachedEventUseCase handleDataSubscriptionAttachedEventUseCase,
      DataSubscriptionDeletedEventHandler dataSubscriptionDeletedEventHandler,
      DataSubscriptionActiveStateUpdatedEventHandler dataSubscriptionActiveStateUpdatedEventHandler,
      DataSubscriptionCreationFailedEventHandler dataSubscriptionCreationFailedEventHandler,
      Set<EventHandlerFlowable> eventHandlerFlowables) {
    // Arguments are forwarded unchanged and in exactly the order received, including the Event
    // values and the flowable set.
    return new EventSynchronisationQueueHandler(logger, eventRepository, insertEventIntoDeadQueueUseCase, deleteEventFromDeadQueueUseCase, getEventsFromDeadQueueUseCase, networkConnectionStatusProvider, secureStorage, eventProviderOne, eventProviderTwo, eventProviderThree, eventProviderFour, eventProviderFive, eventProviderSix, eventProviderSeven, eventProviderEight, eventProviderNine, eventProviderTen, eventProviderEleven, eventProviderTwelve, eventProviderThirteen, eventProviderFourteen, deviceImportFailedEventHandler, eventProviderFifteen, eventProviderSixteen, eventProviderSeventeen, eventProviderEighteen, eventProviderNineteen, eventProviderTwenty, eventProviderTwentyOne, handleDataSubscriptionAttachedEventUseCase, dataSubscriptionDeletedEventHandler, dataSubscriptionActiveStateUpdatedEventHandler, dataSubscriptionCreationFailedEventHandler, eventHandlerFlowables);
  }
}
