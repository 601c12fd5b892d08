/*
 * Builds the event synchronisation queue the way the app wires it, against a mock web server and
 * the fixture's database, and checks what one sync run leaves behind. queue() stores a user, gives
 * the device a Wi-Fi network, writes the initial event cursor, and puts real handlers in some
 * slots and a throwing stub in the rest. sync() runs the pass on a pool thread, waits for it and
 * then drains the main looper. Each test scripts the server's answers, either as enqueued
 * responses or as a dispatcher keyed on the request path. It then asserts on the captured
 * broadcasts, the dead queue, the stored cursor or the data a handler wrote.
 */
package com.norriria.watts.feature.event

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.google.firebase.FirebaseApp
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.workers.ShadowWorkerApplication
import com.norriria.watts.core.workers.apiA
import com.norriria.watts.core.workers.context
import com.norriria.watts.core.workers.WorkerFixture
import com.norriria.watts.core.workers.signedInStorage
import com.norriria.watts.feature.event.data.DeadQueueEventsRepositoryImpl
import com.norriria.watts.feature.event.data.EventRepositoryImpl
import com.norriria.watts.feature.event.data.local.EventDataSource
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.data.remote.EventService
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCaseImpl
import com.norriria.watts.feature.event.eventhandlers.*
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.feature.user.domain.usecase.events.HandleDataSubscriptionAttachedEventUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProviderImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import kotlinx.coroutines.runBlocking
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.workers.seedLocation
import com.norriria.watts.core.workers.apiV
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateService
import com.norriria.watts.injection.remotemodules.BaseEnergyRemoteModule
import kotlinx.coroutines.Dispatchers
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRepositoryImpl
import com.norriria.watts.velvonex.feature.co2.data.local.Co2AndOriginLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.LegalAgreementModule
import java.time.Instant
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app fetches the server's events and hands each to its handler; a failing one goes to the dead queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class EventSynchronisationQueueHandlerTest : WorkerFixture() {
    private val logger = DummyLogger()
    /**
     * Storage that reports user-1 as signed in; the same id is used for the user row, the cursor
     * lookup and the request body check.
     */
    private val storage = signedInStorage("user-1")
    /**
     * Dead queue on the fixture's database; the queue's insert, delete and get use cases and
     * deadQueued() all go through this one instance, so what the sync writes is what the tests
     * read.
     */
    private val deadQueue = DeadQueueEventsRepositoryImpl(DeadQueueEventDataSource(db.deadQueueEventDao()))
    /**
     * Filled by the receiver registered in queue(); LocalBroadcastManager delivers on the main
     * looper, so entries only appear once sync() has idled it.
     */
    private val broadcasts = mutableListOf<Intent>()

    /** The queue as the app builds it, for a signed-in user on Wi-Fi whose event cursor was set at the first login. */
    private fun queue(
        vararg flowHandlers: EventHandlerFlowable = arrayOf(NegativePriceManagementUpdateEventHandler(context, logger)),
        baseEnergyAvailable: Event? = null,
        userProfileUpdate: Event? = null,
    ): EventSynchronisationQueueHandler {
        // The row's id matches the signed-in storage, so the stored user and the storage agree on
        // who is signed in.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", null, "anna@example.com", 0, Instant.now())) } // as the sign-in stores it
        // The device is online (Wi-Fi), as the sync checks before it asks the server
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Uses Robolectric's connectivity shadow to give the active network a Wi-Fi transport, on
        // the same context the connection status provider is built from.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The same repository instance is handed to the queue, so the cursor written by
        // addInitialSyncEvent is the one the sync starts from and moves.
        val events = EventRepositoryImpl(storage, server.apiA().create(EventService::class.java), EventDataSource(db.eventDao()), NetworkErrorFormatterImpl(), logger)
        // Runs on a pool thread with its own runBlocking; get() rethrows any failure of the call
        // and gives up with a TimeoutException after 5 seconds, failing the test either way.
        CompletableFuture.supplyAsync { runBlocking { events.addInitialSyncEvent() } }.get(5, TimeUnit.SECONDS) // at first login
        // The devices and subscriptions sources are shared between the locations repository and
        // the handlers below, so all of them work on the same tables.
        val devicesSource = UserModule.provideDevicesDataSource(db, logger)
        val devicesRepository = UserModule.provideDevicesRepository(devicesSource)
        val subscriptionsSource = UserModule.provideSubscriptionsLocalDataSource(db, logger)
        val locationsRepository = UserModule.provideLocationsRepository(subscriptionsSource, devicesSource, storage, server.apiA(), logger, db)
        // One refresh-all use case is shared by the device-import, active-state and
        // creation-failed handlers.
        val refreshAll = RefreshAllLocationsUseCase(locationsRepository)
        // The legacy handlers this test's events don't reach; any call fails the event
        val unused = object : Event { override suspend fun handle(event: EventDomainModel) = error("${event.type} is not in this test") }
        // Records every intent sent with the negative-price broadcast action; tests count them to
        // see whether that event was handled.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            object : android.content.BroadcastReceiver() { override fun onReceive(c: android.content.Context, i: Intent) { broadcasts += i } },
            android.content.IntentFilter(NegativePriceManagementUpdateEventBroadCastAction),
        )
        // Arguments are positional, so each real handler or stub must sit in the slot of the
        // constructor parameter it stands for. userProfileUpdate and baseEnergyAvailable fall back
        // to the throwing stub when a test leaves them null. The flow handlers passed to queue()
        // replace the default set, so a test that passes its own handler has no negative-price
        // handler.
        return EventSynchronisationQueueHandler(
            logger, events, InsertEventIntoDeadQueueUseCaseImpl(deadQueue), DeleteEventFromDeadQueueUseCaseImpl(deadQueue),
            GetEventsFromDeadQueueUseCaseImpl(deadQueue), NetworkConnectionStatusProviderImpl(context), storage,
            userProfileUpdate ?: unused, unused, unused, unused,
            DeviceUpdateHandler(RefreshLocationUseCase(locationsRepository), legacyLocationsRepository(db, server.apiA(), storage, logger), storage, logger),
            unused, unused,
            MeterDeleteHandler(storage, MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()), logger),
            unused, unused, unused, unused, baseEnergyAvailable ?: unused, unused,
            DeviceImportFailedEventHandler(refreshAll, logger),
            unused, unused, unused, unused, unused, unused, unused,
            HandleDataSubscriptionAttachedEventUseCase(locationsRepository, devicesRepository, logger),
            DataSubscriptionDeletedEventHandler(DeleteSubscriptionUseCase(UserModule.provideSubscriptionsRepository(subscriptionsSource),
                SubscriptionRepositoryImpl(VelvoNexUserModule.provideSubscriptionLocalDataSource(db))), logger),
            DataSubscriptionActiveStateUpdatedEventHandler(locationsRepository, devicesRepository, refreshAll, logger),
            DataSubscriptionCreationFailedEventHandler(refreshAll, logger),
            flowHandlers.toSet(),
        )
    }

    /** The sync runs off the main thread (the FCM/foreground caller's scope) while the main looper keeps running. */
    private fun EventSynchronisationQueueHandler.sync() {
        // runAsync uses the common pool, so the suspend call blocks a pool thread and not the main
        // thread that the wait below keeps running.
        val sync = CompletableFuture.runAsync { runBlocking { startDefaultEventSynchronisation() } }
        // The condition only reads isDone, which is also true when the future completes
        // exceptionally, so a failed sync ends the wait too.
        awaitMain { sync.isDone }
        // Rethrows a failure of the sync as an ExecutionException, failing the test; the
        // one-second timeout only matters if the future is somehow not done yet.
        sync.get(1, TimeUnit.SECONDS)
        // Runs what the sync posted to the main looper, such as local broadcast deliveries, before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the dead queue on a pool thread and keeps only the event types; the cast throws
     * ClassCastException, failing the test, if the repository returns anything but Result.Success.
     */
    private fun deadQueued() =
        (CompletableFuture.supplyAsync { runBlocking { deadQueue.getAllEvents() } }.get(5, TimeUnit.SECONDS) as com.norriria.watts.common.Result.Success).data.map { it.type }

    /**
     * Latest stored cursor for user-1; the !! throws if no row exists, so this relies on queue()
     * having written the initial one.
     */
    private fun cursor() = runBlocking { db.eventDao().getLatestSynchronisation("user-1") }!!.syncDateTime

    // A negative-price update for a device, and a meter deletion that names a device instead of a location (it fails)
    private val negativePrice = """{"id":"dev-1","createdAt":"2026-12-15T08:00:00Z","eventType":53,"relationshipType":3,"additionalData":null,"correlationId":"c1"}"""
    /**
     * Same device id as the update, created one minute later, so in the first test the deletion is
     * the later of the two events.
     */
    private val meterDeleted = """{"id":"dev-1","createdAt":"2026-12-15T08:01:00Z","eventType":22,"relationshipType":3,"additionalData":"meter-1","correlationId":"c2"}"""

    @Test
    fun eventsAreFetchedDispatchedAndAFailingOneIsDeadQueued() {
        val queue = queue()
        server.enqueue(MockResponse().setBody("[$negativePrice, $meterDeleted]"))

        queue.sync()

        // takeRequest waits up to 5 seconds and returns null on timeout, which the !! turns into a
        // failure.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /events/api/V2/Event", "${request.method} ${request.path}")
        // The fetch body carries the signed-in user's id.
        assertTrue(request.body.readUtf8().contains("\"user-1\""))
        // Exactly one broadcast: the negative-price handler ran once, and the failed deletion sent
        // none.
        assertEquals(1, broadcasts.size)
        // Only the failed deletion is dead-queued; the handled update is not.
        assertEquals(listOf(EventType.MeterDeleted), deadQueued())
        // The in-progress flag is back to false after a pass that had a failure.
        assertEquals(false, isEventsSyncInProgress().value)
        // The cursor moves just past the last event handled; the failed one does not move it
        assertEquals(Instant.parse("2026-12-15T08:00:00.000001Z"), cursor())
        // One fetch suffices: no event was handled after the failed one, so no extra pass runs.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedEventBeforeAHandledOneIsRetriedFromTheDeadQueueInOneMorePass() {
        val queue = queue()
        // The deletion fails first, then the later update is handled: one more pass fetches again and retries the
        // dead-queued deletion (which fails again, with nothing handled after it: no third pass)
        server.enqueue(MockResponse().setBody("[${meterDeleted.replace("08:01", "07:59")}, $negativePrice]"))
        // The second fetch gets an empty list, so that pass only retries the dead-queued deletion.
        server.enqueue(MockResponse().setBody("[]"))

        queue.sync()

        // Two fetches: the first pass and the one extra pass.
        assertEquals(2, server.requestCount)
        // Still one broadcast: the second pass fetched nothing new, so the update was not handled
        // twice.
        assertEquals(1, broadcasts.size)
        // The retried deletion fails again and is listed once, not as a second entry.
        assertEquals(listOf(EventType.MeterDeleted), deadQueued())
        // The update, created one minute after the deletion, is the last event handled, so the
        // cursor is its createdAt plus one microsecond; the earlier failed deletion does not hold
        // it back.
        assertEquals(Instant.parse("2026-12-15T08:00:00.000001Z"), cursor())
    }

    @Test
    fun anEventWhoseHandlerThrowsIsDeadQueuedAndNotLostBehindTheNextHandledOne() {
        // A weather forecast whose (legacy) handler throws, then a handled update: the thrown one is dead-queued
        val queue = queue()
        // Created one minute before the update, so it is dispatched first and the update is
        // handled after it.
        val weather = """{"id":"loc-1","createdAt":"2026-12-15T07:59:00Z","eventType":17,"relationshipType":2,"additionalData":null,"correlationId":"c8"}"""
        server.enqueue(MockResponse().setBody("[$weather, $negativePrice]"))
        server.enqueue(MockResponse().setBody("[]")) // the pass that retries the dead-queued one

        queue.sync()

        // Only the update broadcasts.
        assertEquals(1, broadcasts.size)
        // The weather event is in the dead queue even though the cursor moved past it on the later
        // update.
        assertEquals(listOf(EventType.WeatherForecastAvailable), deadQueued())
        assertEquals(false, isEventsSyncInProgress().value)
    }

    @Test
    fun aCo2ForecastEventStoresTheCo2OfEveryLocation() {
        // Two seeded locations, each of which should end with its own CO2 data.
        db.seedLocation("loc-1", "8000")
        db.seedLocation("loc-2", "9000")
        // The assertion below reads through this same repository instance.
        val co2 = Co2AndOriginRepositoryImpl(
            Co2AndOriginRemoteDataSourceImpl(server.apiV().create(Co2AndOriginApi::class.java), logger),
            Co2AndOriginLocalDataSourceImpl(db.co2Dao()),
            LocationSynchronisationDataSource(db.locationSynchronisationStatusDao()),
        )
        val locations = LocationRepositoryImpl(
            LocationRemoteDataSourceImpl(server.apiV().create(ProvisioningApi::class.java)),
            LocationLocalDataSourceImpl(db.locationDao(), db.addressDao(), db.settingsDao()),
        )
        // Passed as the only flow handler, replacing the default negative-price one.
        val queue = queue(Co2AndElectricityOriginForecastAvailableEventHandler(SyncCo2AndOriginUseCase(locations, co2), logger))
        // Atomic because MockWebServer answers requests on its own threads; getAndIncrement
        // returns 0 only for the first CO2 answer, which alone gets the 500 ms delay.
        val co2Answers = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Paths under /events/ get the one forecast event; every other request is answered
                // with the same one-entry CO2 body.
                request.path!!.startsWith("/events/") -> MockResponse().setBody(
                    """[{"id":"loc-1","createdAt":"2026-12-15T08:00:00Z","eventType":51,"relationshipType":3,"additionalData":null,"correlationId":"c3"}]""")
                // The first location's CO2 comes late
                else -> MockResponse().setBody("""[{"from":"2026-12-12T00:00:00Z","to":"2026-12-12T01:00:00Z","co2":80.0,"eo":[{"gg":1,"v":60.0}]}]""")
                    .apply { if (co2Answers.getAndIncrement() == 0) setBodyDelay(500, TimeUnit.MILLISECONDS) }
            }
        }

        queue.sync()

        // Each location holds one entry, so the sync waited for the delayed first answer instead
        // of ending without it.
        assertEquals(listOf(1, 1), listOf("loc-1", "loc-2").map { runBlocking { co2.observeCo2AndOrigin(it).first() }.size })
        // Nothing was dead-queued: the forecast was handled for both locations.
        assertEquals(emptyList<EventType>(), deadQueued())
    }

    @Test
    fun aBaseEnergyEventWhoseReadingsFailToLoadIsDeadQueued() {
        // Builds the base-energy repository through the same remote module the app uses, on the
        // first API client.
        val remote = BaseEnergyRemoteModule()
        val baseEnergy = remote.provideRepository(
            remote.provideBaseEnergySynchronisationDataSource(db.baseEnergySynchronisationDateDao()),
            server.apiA().create(BaseEnergyUpdateService::class.java),
            ElectricityConsumptionDataSource(db.electricityConsumptionDao(), db.legacyDeviceDao(), db.electricitySyncnDateDao(),
                db.electricitySynchronisationStateDao(), Dispatchers.Default),
            logger,
        )
        // The handler takes the base-energy slot; the other event slots keep the throwing stub.
        val queue = queue(baseEnergyAvailable = BaseEnergyAvailableHandler(baseEnergy, db.electricitySynchronisationStateDao(), logger))
        server.dispatcher = object : Dispatcher() {
            // Every request whose path is not under /events/ gets HTTP 500.
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/events/")) MockResponse().setBody(
                """[{"id":"dev-1","createdAt":"2026-12-15T08:00:00Z","eventType":28,"relationshipType":3,"additionalData":null,"correlationId":"c4"}]""")
            else MockResponse().setResponseCode(500) // the device's base-energy readings fail to load
        }

        queue.sync()

        // Kept for the next sync, which fetches the readings again
        assertEquals(listOf(EventType.BaseEnergyCalculationSucceeded), deadQueued())
    }

    @Test
    fun anAddedDeviceIsStoredFromTheLocationItsEventNames() {
        // The assertion reads the stored device's location through this repository.
        val devices = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        val provisioning = ProvisioningSyncRepositoryImpl(
            ProvisioningSyncRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(server.apiV())), VelvoNexUserModule.provideProvisioningSyncLocalDataSource(db), logger)
        val pricePlans = SyncDevicePricePlansUseCase(deviceConfigurationsRepository(db, server.apiV(), devices, logger))
        // UpdateDevice is the only flow handler here, and it shares the devices repository with
        // the assertion below.
        val queue = queue(UpdateDevice(provisioning, devices, pricePlans, logger))
        server.dispatcher = object : Dispatcher() {
            // Every answer has status 200; only the body depends on the path.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                // A meter added to the home on another phone: the app has not stored it yet
                request.path!!.startsWith("/events/") ->
                    """[{"id":"dev-new-1","createdAt":"2026-12-15T08:00:00Z","eventType":13,"relationshipType":3,"additionalData":"loc-1","correlationId":"c5"}]"""
                // The location answer lists dev-new-1 under loc-1, which is where the assertion
                // expects to find it.
                request.path == "/provisioning/api/v1/locations/loc-1" -> """{"locationId":"loc-1","name":"Home","address":{"externalId":"addr-1",
                    "streetName":"Testvej","houseNumber":"1","floor":null,"door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},
                    "persons":2,"squareMeters":110,"numberOfEVs":0,"primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house",
                    "houseUsageTypes":null,"devices":[{"locationId":"loc-1","deviceId":"dev-new-1","createdDateTime":"2026-12-15T07:59:00Z",
                    "utilityType":"electricity","unit":"kWh","subscriptionKind":"consumption","name":"Garage","deviceType":"meter",
                    "devicePlacement":"onSite","subscriptions":[]}]}"""
                else -> "[]"
            })
        }

        queue.sync()

        // The sync ends, with the new meter stored in its home and the cursor past the event
        assertEquals("loc-1", runBlocking { devices.observeDeviceLocation(DeviceId("dev-new-1")).first() }?.id)
        // The event was handled, so the cursor is its createdAt plus one microsecond.
        assertEquals(Instant.parse("2026-12-15T08:00:00.000001Z"), cursor())
    }

    @Test
    fun aProfileChangedOnTheServerReplacesTheStoredUser() {
        FirebaseApp.initializeApp(context) // as the app's start does: the sync names the user to the crash reporter
        val users = UserLocalDataSource(db.userDao())
        // Built on the first API client; every request not under /events/ gets the profile below.
        val repository = UserRepositoryImpl(server.apiA().create(UserService::class.java), users,
            LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()), storage, NetworkErrorFormatterImpl())
        // The profile handler takes the userProfileUpdate slot, and the default negative-price
        // flow handler stays in place.
        val queue = queue(userProfileUpdate = UserProfileUpdateHandler(repository, logger))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                // The name was changed on another phone
                request.path!!.startsWith("/events/") ->
                    """[{"id":"user-1","createdAt":"2026-12-15T08:00:00Z","eventType":5,"relationshipType":1,"additionalData":null,"correlationId":"c6"}]"""
                else -> """{"Id":"user-1","FirstName":"Tessa","LastName":"Berg","Email":"anna@example.com","CreatedAt":"2026-01-05T09:00:00Z","IdentityProvider":0,"LegalAgreementActions":[]}"""
            })
        }

        queue.sync()

        // The stored name is now the FirstName from the server's profile, replacing the one
        // queue() inserted.
        assertEquals("Tessa", runBlocking { db.userDao().getUser() }!!.name)
    }

    @Test
    fun newTermsPublishedOnTheServerAreOfferedForAcceptance() {
        FirebaseApp.initializeApp(context)
        // One action source is shared by the user repository and the agreement repository, so both
        // work on the same table.
        val actions = LegalAgreementActionLocalDataSource(db.legalAgreementActionDao())
        val users = UserRepositoryImpl(server.apiA().create(UserService::class.java), UserLocalDataSource(db.userDao()), actions, storage, NetworkErrorFormatterImpl())
        val priviVio = LegalAgreementModule.providePriviVioRepository(
            LegalAgreementModule.providePriviVioRemoteDataSource(LegalAgreementModule.providePriviVioApi(server.apiV()), logger),
            LegalAgreementModule.providePriviVioLocalDataSource(db.termsAndConditionsDao(), db.privacyPolicyDao(), db.consentDao()), actions, storage)
        // The agreement update handler is the only flow handler here.
        val queue = queue(PriviVioUpdateHandler(priviVio, users))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                // New terms are published: the server lists them and holds the user's pending action on them
                request.path!!.startsWith("/events/") ->
                    """[{"id":"user-1","createdAt":"2026-12-15T08:00:00Z","eventType":9,"relationshipType":1,"additionalData":null,"correlationId":"c7"}]"""
                // Paths containing GetValidLegalAgreements get the one agreement; the remaining
                // requests get the profile, whose pending action refers to that agreement's id.
                request.path!!.contains("GetValidLegalAgreements") -> """[{"Id":"terms-2","Version":"2.0","ReleaseDate":"2026-12-15T00:00:00Z","Name":"Terms",
                    "LegalAgreementType":2,"IsActive":true,"Content":"{\"Title\":\"Terms\",\"TextSections\":[]}","Link":"https://terms.example/","ContentType":"text/html"}]"""
                else -> """{"Id":"user-1","FirstName":"Anna","LastName":"Berg","Email":"anna@example.com","CreatedAt":"2026-01-05T09:00:00Z","IdentityProvider":0,
                    "LegalAgreementActions":[{"LegalAgreementId":"terms-2","CreatedAt":"2026-12-15T08:00:00Z","Action":0}]}"""
            })
        }

        queue.sync()

        // The agreement's id is reported as not accepted for the da-DK locale.
        assertEquals(listOf(LegalAgreementId("terms-2")), runBlocking { priviVio.observeNotAcceptedLegalAgreementIds("da-DK").first() })
    }
}
