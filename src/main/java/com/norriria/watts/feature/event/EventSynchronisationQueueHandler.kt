/*
 * Fetches new events from the repository, merges them with events stored in a dead queue, and runs
 * each one through a type-to-handler switch and through any flow handlers that claim its type.
 * startDefaultEventSynchronisation guards a run with a non-suspending tryLock, so only one run
 * goes at a time; callers that find the lock held just set rerunRequested, which the owner's loop
 * picks up. Each pass calls syncEvents, then syncDeadQueueAndNewEvents, which fills the shared
 * eventsInProcessingQueue and drains it in processEventsFromQueue. Failed events go to the dead
 * queue, successful ones are removed from it, and the outcome decides whether another pass is
 * requested.
 */
package com.norriria.watts.feature.event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.annotation.VisibleForTesting
import com.norriria.watts.common.Result
import com.norriria.watts.common.exhaustive
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.logger.LoggerCustomKey
import com.norriria.watts.common.logger.LoggerCustomKeyBuilder
import com.norriria.watts.common.logger.performance.PerformanceTrace
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.EventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.SynchronisationType
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCase
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCase
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCase
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionActiveStateUpdatedEventHandler
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionCreationFailedEventHandler
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionDeletedEventHandler
import com.norriria.watts.feature.event.eventhandlers.DeviceImportFailedEventHandler
import com.norriria.watts.feature.user.domain.usecase.events.HandleDataSubscriptionAttachedEventUseCase
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex

/**
 * Declared at top level, so it is shared by every instance in the process; setStartAction sets it
 * to true and setFinishAction sets it back to false.
 */
private val mutableEventsSyncInProgress = MutableStateFlow(false)

private val eventsSyncInProgress = mutableEventsSyncInProgress

/**
 * Read-only view of the same flow, for observers outside this file.
 */
fun isEventsSyncInProgress(): StateFlow<Boolean> = eventsSyncInProgress


private const val TAG = "EventSynchronisationQueueHandler"

@Singleton
class EventSynchronisationQueueHandler
@Inject
constructor(
    internal val logger: Logger,
    private val eventRepository: EventRepository,
    private val insertEventIntoDeadQueueUseCase: InsertEventIntoDeadQueueUseCase,
    private val deleteEventFromDeadQueueUseCase: DeleteEventFromDeadQueueUseCase,
    private val getEventsFromDeadQueueUseCase: GetEventsFromDeadQueueUseCase,
    private val networkConnectionStatusProvider: NetworkConnectionStatusProvider,
    private val secureStorage: SecureStorage,
    @Named("USER_PROFILE_UPDATE_HANDLER") private val userProfileUpdateHandler: Event,
    @Named("USER_PROFILE_DELETED_HANDLER") private val userProfileDeletedHandler: Event,
    @Named("LOCATION_UPDATE_HANDLER") private val locationUpdateHandler: Event,
    @Named("LOCATION_DELETE_HANDLER") private val locationDeleteHandler: Event,
    @Named("DEVICE_UPDATE_HANDLER") private val deviceUpdateHandler: Event,
    @Named("DEVICE_DELETE_HANDLER") private val deviceDeleteHandler: Event,
    @Named("METERS_UPDATE_HANDLER") private val metersUpdateHandler: Event,
    @Named("METER_DELETE_HANDLER") private val meterDeleteHandler: Event,
    @Named("WEATHER_SYNC_HANDLER") private val weatherSynchronisationHandler: Event,
    @Named("CONSUMPTION_AVAILABLE_HANDLER") private val consumptionAvailableHandler: Event,
    @Named("CONSUMPTION_UNAVAILABLE_HANDLER") private val consumptionUnavailableHandler: Event,
    @Named("CONSUMPTIONS_FORECASTS_AVAILABLE_HANDLER") private val consumptionsForecastsAvailableHandler: Event,
    @Named("BASE_ENERGY_AVAILABLE_HANDLER") private val baseEnergyAvailableHandler: Event,
    @Named("BASE_ENERGY_FORECAST_AVAILABLE_HANDLER") private val baseEnergyForecastAvailableHandler: Event,
    private val deviceImportFailedEventHandler: DeviceImportFailedEventHandler,
    @Named("IN_APP_REVIEW_REQUEST_HANDLER") private val inAppReviewRequestHandler: Event,
    @Named("IN_APP_REVIEW_DELETE_HANDLER") private val inAppReviewDeleteHandler: Event,
    @Named("location_notification_rules_changed_handler") private val locationNotificationRulesChangedHandler: Event,
    @Named("heating_utilisation_available_handler") private val bravaVanAvailableHandler: Event,
    @Named("in_app_messages_updated_handler") private val taldeZoUpdatedHandler: Event,
    @Named("notifications_updated") private val inAppNotificationsUpdatedHandler: Event,
    @Named("notification_center_last_opened_updated") private val notificationCenterLastOpenedDateUpdatedHandler: Event,
    private val handleDataSubscriptionAttachedHandler: HandleDataSubscriptionAttachedEventUseCase,
    private val dataSubscriptionDeletedEventHandler: DataSubscriptionDeletedEventHandler,
    private val dataSubscriptionActiveStateUpdatedEventHandler: DataSubscriptionActiveStateUpdatedEventHandler,
    private val dataSubscriptionCreationFailedEventHandler: DataSubscriptionCreationFailedEventHandler,
    private val handlers: Set<@JvmSuppressWildcards EventHandlerFlowable>
) {
    // Tags each queued event with whether it came from the dead queue; only events that did not
    // may advance the stored sync timestamp.
    @JvmInline
    value class IsFromDeadQueue(val value: Boolean)

    // Holds the event being handled and the Instant its handling began; it is cleared after each
    // event and again in processEventsFromQueue's finally block.
    @Deprecated("For diagnostics only")
    var eventInProcessing: Pair<EventDomainModel, Instant>? = null
        private set

    // A Vector, so single calls on it are synchronized; syncDeadQueueAndNewEvents appends to it
    // and processEventsFromQueue removes from index 0 until it is empty.
    @Deprecated("For diagnostics only")
    val eventsInProcessingQueue = Vector<Pair<EventDomainModel, IsFromDeadQueue>>()

    // Set by a caller that finds the mutex held, and by the retry rule; the loop condition and the
    // check after unlock each read and clear it in one atomic step.
    private val rerunRequested = AtomicBoolean(false)
    // Counts passes that ended in AT_LEAST_ONE_FAILED_AND_RETRY_NEEDED; reset to 0 when the lock
    // is taken and by every caller that finds it held.
    private val retryCount = AtomicInteger(0)
    private val maxRetries = 3
    // Only tryLock is used on it, so a second caller never suspends waiting and returns at once.
    private val mutex = Mutex()

    // Returns null for a type this switch does not process (with a warning for most of them),
    // otherwise the handler's success; Result-returning handlers are reduced to isSuccess.
    // processEventsFromQueue treats null as "not handled here", which is not the same as false.
    private suspend fun handleEvent(event: EventDomainModel): Boolean? {
        return when (event.type) {
            EventType.None -> {
                logger.w(TAG, "Received EventType [${EventType.None}] but unable to process it (not implemented)")
                null
            }
            // Added and updated device events share one handler; locations, meters and the user
            // email type below follow the same pattern.
            EventType.DeviceInstallationUpdated -> deviceUpdateHandler.handle(event)
            EventType.DeviceInstallationAdded -> deviceUpdateHandler.handle(event)
            EventType.DeviceInstallationDeleted -> deviceDeleteHandler.handle(event)
            EventType.LocationUpdated -> locationUpdateHandler.handle(event)
            EventType.LocationAdded -> locationUpdateHandler.handle(event)
            EventType.LocationDeleted -> locationDeleteHandler.handle(event)
            EventType.UserProfileUpdated -> userProfileUpdateHandler.handle(event)
            EventType.UserProfileDeleted -> userProfileDeletedHandler.handle(event)
            EventType.PowerReadingsNotAvailable -> {
                logger.w(TAG, "Received EventType [${EventType.PowerReadingsNotAvailable}] but unable to process it (not implemented)")
                null
            }
            EventType.PowerReadingsAvailable -> {
                logger.w(TAG, "Received EventType [${EventType.PowerReadingsAvailable}] but unable to process it (not implemented)")
                null
            }
            // Skipped without a warning, unlike the neighbouring unhandled types.
            EventType.PriviVioUpdated -> null
            EventType.AdviceUpdated -> {
                logger.w(TAG, "Received EventType [${EventType.AdviceUpdated}] but unable to process it (not implemented)")
                null
            }
            EventType.UserEmailUpdated -> userProfileUpdateHandler.handle(event)
            EventType.HeatingReadingsAvailable -> {
                logger.w(TAG, "Received EventType [${EventType.HeatingReadingsAvailable}] but will not process it (deprecated)")
                null
            }
            EventType.AppReviewRequested -> inAppReviewRequestHandler.handle(event)
            EventType.AppReviewDeleted -> inAppReviewDeleteHandler.handle(event)
            EventType.EnergyReadingAvailable -> {
                logger.w(TAG, "Received EventType [${EventType.EnergyReadingAvailable}] but unable to process it (not implemented)")
                null
            }
            EventType.WeatherForecastAvailable -> weatherSynchronisationHandler.handle(event)
            EventType.LocationNotificationRulesChanged -> locationNotificationRulesChangedHandler.handle(event)
            EventType.MeterCreated -> metersUpdateHandler.handle(event)
            EventType.MeterUpdated -> metersUpdateHandler.handle(event)
            EventType.MeterDeleted -> meterDeleteHandler.handle(event)
            EventType.ConsumptionAvailable -> consumptionAvailableHandler.handle(event)
            EventType.ConsumptionUnavailable -> consumptionUnavailableHandler.handle(event)
            EventType.ConsumptionCollectFailed -> {
                logger.w(TAG, "Received EventType [${EventType.ConsumptionCollectFailed}] but unable to process it (not implemented)")
                null
            }
            EventType.ConsumptionForecastFailed -> {
                logger.w(TAG, "Received EventType [${EventType.ConsumptionForecastFailed}] but unable to process it (not implemented)")
                null
            }
            EventType.ConsumptionForecastSucceeded -> consumptionsForecastsAvailableHandler.handle(event)
            EventType.BaseEnergyCalculationSucceeded -> baseEnergyAvailableHandler.handle(event)
            EventType.BaseEnergyCalculationFailed -> {
                logger.w(TAG, "Received EventType [${EventType.BaseEnergyCalculationFailed}] but unable to process it (not implemented)")
                null
            }
            EventType.BaseEnergyForecastSucceeded -> baseEnergyForecastAvailableHandler.handle(event)
            EventType.BaseEnergyForecastFailed -> {
                logger.w(TAG, "Received EventType [${EventType.BaseEnergyForecastFailed}] but unable to process it (not implemented)")
                null
            }
            EventType.PriceOfferCalculated -> {
                logger.w(TAG, "Received EventType [${EventType.PriceOfferCalculated}] but unable to process it (not implemented)")
                null
            }
            EventType.Deprecated_AllProductPriceRecalculated -> {
                logger.w(TAG, "Received EventType [${EventType.Deprecated_AllProductPriceRecalculated}] but unable to process it (deprecated). WattsEnergy has been removed")
                null
            }
            EventType.DeviceImportFailed -> {
                deviceImportFailedEventHandler.handle(event).isSuccess
            }
            EventType.Deprecated_EnergyCustomerStartDateUpdated -> {
                logger.w(TAG, "Received EventType [${EventType.Deprecated_EnergyCustomerStartDateUpdated}] but unable to process it (deprecated). WattsEnergy has been removed")
                null
            }
            EventType.Deprecated_EnergyCustomerCanceledEvent -> {
                logger.w(TAG, "Received EventType [${EventType.Deprecated_EnergyCustomerCanceledEvent}] but unable to process it (deprecated). WattsEnergy has been removed")
                null
            }
            // The use case is called directly, through its invoke operator.
            EventType.DataSubscriptionAttached -> handleDataSubscriptionAttachedHandler(event)
            EventType.BravaVanAvailable -> bravaVanAvailableHandler.handle(event)
            EventType.TicketCommentAdded -> {
                logger.w(TAG, "Received EventType [${EventType.TicketCommentAdded}] but unable to process it (not implemented)")
                null
            }
            EventType.Deprecated_ProposalRecalculated -> {
                logger.w(TAG, "Received EventType [${EventType.Deprecated_ProposalRecalculated}] but unable to process it (deprecated). WattsEnergy has been removed")
                null
            }
            EventType.Deprecated_ProposalRecalculationFailed -> {
                logger.w(TAG, "Received EventType [${EventType.Deprecated_ProposalRecalculationFailed}] but unable to process it (deprecated). WattsEnergy has been removed")
                null
            }
            EventType.ElectricityPriceAvailable -> {
                logger.w(TAG, "Received EventType [${EventType.ElectricityPriceAvailable}] but unable to process it (not implemented)")
                null
            }
            EventType.DataSubscriptionDeactivated -> dataSubscriptionActiveStateUpdatedEventHandler.handle(event).isSuccess
            EventType.DataSubscriptionReactivated -> dataSubscriptionActiveStateUpdatedEventHandler.handle(event).isSuccess
            EventType.DataSubscriptionCreationFailed -> dataSubscriptionCreationFailedEventHandler.handle(event).isSuccess
            EventType.DataSubscriptionDeleted -> dataSubscriptionDeletedEventHandler.handle(event).isSuccess
            EventType.TaldeZoUpdated -> taldeZoUpdatedHandler.handle(event)
            EventType.NotificationsUpdated -> inAppNotificationsUpdatedHandler.handle(event)
            EventType.NotificationCenterOpened -> notificationCenterLastOpenedDateUpdatedHandler.handle(event)
            // These types are skipped silently: no handler runs and nothing is logged.
            EventType.DeviceConfigurationPlansUpdated,
            EventType.CO2AndElectricityOriginForecastAvailable,
            EventType.UtilityDefaultPricePlanChanged,
            EventType.NegativePriceManagementUpdated -> null
        }.exhaustive
    }

    // The passed event is only logged and is not put on any queue, so what gets handled is
    // whatever syncEvents returns during the run this triggers.
    suspend fun addEvent(event: EventDomainModel) {
        logger.i(TAG, "Received event $event. Will start DefaultEventSynchronisation")

        startDefaultEventSynchronisation()
    }

    /**
     * Processes all events in the queue, in order.
     * Handles events until the queue is empty, and updates the synchronisation status.
     *
     * @return the result evaluated from the status of all processed events.
     */
    private suspend fun processEventsFromQueue(): QueueSynchronisationResult {
        // Created fresh for each call, so the result reflects only the events drained in this
        // pass.
        val status = QueueSynchronisationStatus()

        try {
            // Receive events in chronological order.
            while (eventsInProcessingQueue.iterator().hasNext()) {
                // Since removal always happens at position 0, this list functions as a queue in FIFO order.
                val (event, isFromDeadQueue) = eventsInProcessingQueue.removeAt(0)
                try {
                    logger.i(TAG, "Processing event: $event object=$this")

                    // Recorded before any handler runs, so a handler that never returns leaves its
                    // event and start time visible.
                    eventInProcessing = event to Instant.now()
                    // Set event processing started logger custom key
                    logger.setCustomKey(
                        LoggerCustomKeyBuilder(LoggerCustomKey.EVENT_PROCESSING_STARTED)
                            .add(event.type.name)
                            .add(event.id),
                        Instant.now().toString()
                    )

                    // Runs before the flow handlers; if it throws, the flow handlers are skipped
                    // and the catch below marks the event failed.
                    val legacyHandlerSuccess: Boolean? = handleEvent(event)

                    // Handlers run one after another in the set's iteration order; a handler whose
                    // isHandling() does not contain this type is never called.
                    val newHandlerSuccessResult = handlers
                        .filter { handler ->
                            event.type in handler.isHandling()
                        }
                        .map {
                            // Only the first emission of each flow counts, as a success. An
                            // exception is logged and swallowed, which leaves the flow empty;
                            // onEmpty then supplies false, so first() always has a value and never
                            // throws NoSuchElementException.
                            it.handle(event)
                                .take(1)
                                .map { true }
                                .catch { exception ->
                                    logger.e(TAG, exception)
                                }
                                .onEmpty {
                                    emit(false)
                                }
                                .first()
                        }
                    // Null when no flow handler matched; otherwise true only if every matching
                    // handler succeeded, e.g. [true, false] gives false.
                    val newHandlerSuccess: Boolean? = newHandlerSuccessResult.reduceOrNull { acc, success -> acc && success }

                    if (legacyHandlerSuccess == null && newHandlerSuccess == null) {
                        // Don't do anything if handling is not implemented
                    } else {
                        // A null side counts as no objection: legacy null with new true gives
                        // true, while legacy true with new false gives false.
                        val success = (legacyHandlerSuccess != false) && (newHandlerSuccess != false)

                        if (success.not()) {
                            logger.w(TAG, "${event.type.name} failed to sync")

                            // A failure to store the event in the dead queue is only logged; the
                            // event is still counted as failed.
                            val result = insertEventIntoDeadQueueUseCase(event)
                            if (result is Result.Error) {
                                logger.e(result.exception)
                            }

                            status.updateStatus(success, event)

                        } else {
                            // Removal runs for every success, including events that were not in
                            // the dead queue; an error here is only a warning and does not change
                            // the outcome.
                            val result = deleteEventFromDeadQueueUseCase(event)
                            if (result is Result.Error) {
                                val exception = result.exception
                                logger.w(TAG, exception.javaClass.simpleName + ": " + exception.message)
                            }

                            // Success is recorded before the timestamp write below, which adds
                            // 1000 ns: an event created at 12:00:00.000000 stores 12:00:00.000001,
                            // and only for Default events not taken from the dead queue.
                            status.updateStatus(success, event)

                            // Only if the last event was successfully processed,
                            if (event.synchronisationType == SynchronisationType.Default) {
                                // only if this event came from the normal queue
                                if (isFromDeadQueue.value.not()) {
                                    // persist the timestamp
                                    eventRepository.insertSyncEventTimestamp(
                                        syncDate = event.created.plusNanos(1 * 1000L) // Add 1 microsecond
                                    )
                                }
                            }
                        }
                    }

                    // Set event processing finished logger custom key
                    logger.setCustomKey(
                        LoggerCustomKeyBuilder(LoggerCustomKey.EVENT_PROCESSING_FINISHED)
                            .add(event.type.name)
                            .add(event.id),
                        Instant.now().toString()
                    )
                } catch (e: Exception) {
                    // A failure here is logged, the event is dead-queued and counted as failed,
                    // and the loop moves on.
                    logger.e(e)
                    // Same dead-queue insert as the normal failure path, so an exception from a
                    // handler or a logger call is treated as a failed event.
                    val result = insertEventIntoDeadQueueUseCase(event)
                    if (result is Result.Error) {
                        logger.e(result.exception)
                    }
                    status.updateStatus(false, event)
                }

                // After clearing, the loop tests the shared Vector again and stops only once it is
                // empty.
                eventInProcessing = null
            }

            // Evaluated after the queue is empty; QueueSynchronisationStatus makes the order of
            // failures and successes matter.
            return status.evaluateResult()
        } finally {
            // Clears the field even when cancellation or an error escapes the per-event catch.
            eventInProcessing = null
        }
    }

    /**
     * Checks the current network state, to see if it's worth to pull events,
     * as well as the current state of processing, to start the process.
     */
    suspend fun startDefaultEventSynchronisation() {
        // Taken once, before any pass; every successful pass in this call, reruns included, saves
        // this same time.
        val currentTimestamp = OffsetDateTime.now()

        // The offline check comes before the lock and sets no rerun flag, so an offline call
        // leaves nothing to start later.
        if (networkConnectionStatusProvider.isNetworkAvailable().not()) {
            logger.i(TAG, "Offline mode. Event sync disabled.")

            // set currentTimestamp as lastUnsuccessfulOfflineDefaultSyncDate
            secureStorage.saveDiagnosticsLastUnsuccessfulOfflineDefaultSyncDate(currentTimestamp)

            // Returns before setStartAction, so the shared in-progress flow is not touched.
            return
        }

        if (!mutex.tryLock()) {
            // Set event sync in progress logger custom key
            logger.setCustomKey(
                LoggerCustomKey.EVENTS_SYNC_IN_PROGRESS,
                Instant.now().toString()
            )

            // A new request restarts the retry budget of the run already in progress.
            retryCount.set(0)
            rerunRequested.set(true)
            return
        }
        // Only the lock owner reaches this point; the finally below pairs it with setFinishAction
        // and unlock.
        setStartAction()

        // Each call that takes the lock starts with the full budget of maxRetries.
        retryCount.set(0)

        try {
        // Each pass fetches again; the loop repeats while rerunRequested was set, clearing it in
        // the same atomic step.
        do {
            // On success its data is the list of new events handed to syncDeadQueueAndNewEvents.
            var syncResult = eventRepository.syncEvents()
            try {
                if (syncResult is Result.Success) {
                    secureStorage.saveDiagnosticsLastSuccessfulDefaultSyncDate(
                        date = currentTimestamp
                    )
                }
            } catch (e: Exception) {
                // An exception while saving the diagnostics date turns the pass into an Error, so
                // the queue is not processed and that pass requests no retry.
                syncResult = Result.Error(e)
            }

            // Exceptions from queue processing also become an Error; only a Success carrying
            // AT_LEAST_ONE_FAILED_AND_RETRY_NEEDED can request another pass.
            val result = if (syncResult is Result.Success) {
                try {
                    Result.Success(syncDeadQueueAndNewEvents(syncResult.data))
                } catch (e: Exception) {
                    Result.Error(e)
                }
            } else {
                syncResult
            }

            // Request another run while the retry limit is not reached
            if (result is Result.Success &&
                result.data == QueueSynchronisationResult.AT_LEAST_ONE_FAILED_AND_RETRY_NEEDED &&
                retryCount.incrementAndGet() < maxRetries
            ) {
                // With maxRetries 3, incrementAndGet gives 1 and 2 on the first two such results
                // (rerun) and 3 on the third (stop), so one call makes at most three passes from
                // retries alone, unless a blocked caller resets the count.
                rerunRequested.set(true)
            }
        } while (rerunRequested.getAndSet(false))
        } finally {
            setFinishAction()
            // Unlocked after setFinishAction, so the in-progress flow is already false before
            // another caller can take the lock.
            mutex.unlock()
        }
        // A request can arrive after the loop condition cleared the flag but before unlock; that
        // caller saw the lock held and only set the flag. This check runs it after the lock is
        // released. The recursive call does its own start and finish actions.
        if (rerunRequested.getAndSet(false)) {
            // The recursive call may in turn find the lock taken by a newer caller, and then it
            // only sets the flag for that owner.
            startDefaultEventSynchronisation() // After critical section release
        }
    }

    // Marks a run as started: sets the shared flag to true and starts the performance trace that
    // setFinishAction stops.
    private fun setStartAction() {
        mutableEventsSyncInProgress.value = true

        logger.getPerformance().startTraceRecording(PerformanceTrace.EventsSynchronisation)

        // Set event sync started logger custom key
        logger.setCustomKey(
            LoggerCustomKey.EVENTS_SYNC_STARTED,
            Instant.now().toString()
        )
    }

    // Undoes setStartAction in reverse order; it is called from the finally block, so it runs even
    // when a pass throws.
    private fun setFinishAction() {
        // Set event sync finished logger custom key
        logger.setCustomKey(
            LoggerCustomKey.EVENTS_SYNC_FINISHED,
            Instant.now().toString()
        )

        logger.getPerformance().stopTraceRecording(PerformanceTrace.EventsSynchronisation)

        mutableEventsSyncInProgress.value = false
    }

    /**
     * Queries the dead queue for unprocessed events, then combines them with the new events.
     * Removes duplicate entries, keeping the first occurrence of each event.
     * Finally, sorts and forwards the combined list to the event synchronization queue and processes it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun syncDeadQueueAndNewEvents(eventsNew: List<EventDomainModel>): QueueSynchronisationResult {
        // Combine events from dead queue and the new events.
        val eventsCombinedWithDeadQueue = mutableListOf<Pair<EventDomainModel, IsFromDeadQueue>>()
        // New events go in first; the stable sorts below keep that order among equal created
        // values, so when an event equal by EventDomainModel's equals also sits in the dead queue,
        // the copy tagged IsFromDeadQueue(false) is the one kept.
        eventsCombinedWithDeadQueue.addAll(eventsNew.map { it to IsFromDeadQueue(false) })

        // A failed dead-queue read is only logged; the pass goes on with the new events alone.
        val result = getEventsFromDeadQueueUseCase()
        if (result is Result.Success) {
            eventsCombinedWithDeadQueue.addAll(
                result.data
                    .map { event ->
                        event to IsFromDeadQueue(true)
                    }
            )
        } else if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }

        // Remove duplicates, keeping the first occurrence of each event.
        val eventsUnique =
            eventsCombinedWithDeadQueue
                // Latest events first.
                .sortedByDescending { it.first.created }
                // Keep only the first pair encountered for each event.
                .distinctBy { (event, _) -> event }
                // Return to chronological order.
                .sortedBy { it.first.created }

        // Appended after anything still left in the shared queue, then drained in this same call.
        eventsInProcessingQueue.addAll(eventsUnique)

        return processEventsFromQueue()
    }
}
