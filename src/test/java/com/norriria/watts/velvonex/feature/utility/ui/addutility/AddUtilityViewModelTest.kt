/*
 * Exercises the add-utility flow with AddUtilityViewModel wired by hand as the Dagger modules wire
 * it. It talks to a MockWebServer, whose dispatcher answers by path suffix, and to an in-memory
 * Room database seeded with raw SQL. Tests either call the view model directly or render its
 * Compose screens with show(), then find nodes by text or action, invoke their actions and poll
 * with awaitMainClock. Dialog texts are read from the dialogs Robolectric records as shown. The
 * navigation test hosts the real dashboard graph in a NavHostFragment, with RecordingNavigator
 * taking the fragment destinations and InjectingApplication handing the test's view model to the
 * choose-meter fragment.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeter
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInScreen
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.ProviderRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.utility.di.UtilityModule
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchAddProviderUiDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderDevicesUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderLogoUrl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The user signs in to a utility account, picks a meter and adds it to the current location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddUtilityViewModelTest {
    /** The app's injector gives the fragments their logger, and the choose-meter screen its view model. */
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * Must be set before the choose-meter fragment is injected, because the factory's !!
         * throws while it is null.
         */
        var viewModel: AddUtilityViewModel? = null
        /**
         * Each injected object passes through this lambda, which fills in only the two fragment
         * types it checks for and leaves everything else as it is.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as? BaseVelvoNexFragment)?.logger = DummyLogger()
            (it as? AddUtilityChooseMeterFragment)?.addUtilityViewModelFactory = ViewModelFactory { viewModel!! }
        }
    }

    /** The graph's destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Named "fragment", this navigator takes the place of the fragment navigator, so graph
         * destinations go on the back stack without any fragment being created.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the controller the navigation happened, so the
         * controller pushes the entry onto its back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Reports every pop as done, so the controller's popBackStack removes the top entry.
         */
        override fun popBackStack() = true
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Requests to the subscription path, recorded in order by the default answer; a test that
     * expects one request uses single().
     */
    private val subscriptionRequests = mutableListOf<RecordedRequest>()

    @After
    fun stop() {
        // The collectors stop before the database and server close.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Each call builds a new activity and composes the content in it. The returned lambda reads
     * the unmerged semantics nodes again on every call, so callers always see the current tree.
     */
    private fun show(content: @Composable () -> Unit): () -> List<SemanticsNode> {
        // Animations off, as a device's developer setting allows: the loaders' endless spin would keep the clock busy
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        // The ComposeView's first child is its Compose root.
        return { (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false) }
    }

    /**
     * Gives the first node whose text list holds an exact match, or null if none does.
     */
    private fun List<SemanticsNode>.withText(text: String) = firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** The texts of the dialogs shown. */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d ->
        fun roots(v: android.view.View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // Searches each showing dialog's window for Compose roots at any depth and gathers all
        // their texts into one flat list.
        roots(d.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /**
     * Walks up from the node through its parents to the first one with a click action and invokes
     * it, so a text whose click handler sits on an ancestor can still be clicked. It throws if no
     * ancestor is clickable.
     */
    private fun SemanticsNode.click() = generateSequence(this) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!()

    /**
     * Waits in 100 ms clock steps and then asserts, putting what() into the failure message so
     * that a timeout shows the state reached.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMainClock(Duration.ofMillis(100), done = done); assertTrue("state: ${what()}", done()) }

    /** The add-utility view model for provider p-1, wired as the Dagger modules wire it, against [server]. */
    private fun viewModel(answer: (RecordedRequest) -> MockResponse? = { null }): AddUtilityViewModel {
        // Each request goes to answer first; when answer gives null, the defaults below apply,
        // chosen by how the path ends.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request) ?: when {
                request.path!!.endsWith("/logos") -> MockResponse().setBody("""{"fullLogoUri":"https://logo.example/f.png","buttonLogoUri":"https://logo.example/b.png"}""")
                // The sign-in data marks the password as hidden and supplies the labels the
                // screens show, such as "Customer no.".
                request.path!!.endsWith("/onboarding-ui-data") -> MockResponse().setBody(
                    """{"description":"Sign in","customerNumberLabel":"Customer no.","customerNumberTooltip":"","customerPasswordLabel":"Password",""" +
                        """"customerPasswordTooltip":"","isCustomerPasswordHidden":true,"resetPasswordUrl":null}"""
                )
                // The account has one device, pd-1, with number 7 and type Water.
                request.path!!.endsWith("/devices") -> MockResponse().setBody("""[{"providerDeviceId":"pd-1","providerDeviceNumber":"7","type":"Water"}]""")
                // Subscribing returns subscription s-1 and records the request for the asserts.
                request.path!!.endsWith("/subscription") -> MockResponse().setBody("""{"dataSubscriptionId":"s-1"}""").also { subscriptionRequests += request }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // Retrofit for the legacy and user repositories; the provider API is built separately
        // through VelvoNexNetworkModule after the base URL property is set.
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        System.setProperty("watts.backend.url", server.url("/").toString())
        val providers = ProviderRepositoryImpl(ProviderRemoteDataSourceImpl(UtilityModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))))
        val subscriptionsLocal = UserModule.provideSubscriptionsLocalDataSource(db, logger)
        val userLocations = UserModule.provideLocationsRepository(subscriptionsLocal, UserModule.provideDevicesDataSource(db, logger), storage, retrofitA, logger, db)
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger)
        // providerIdArg p-1 puts p-1 into the provider paths, as the subscribe path assert shows.
        return AddUtilityViewModel(
            FetchAddProviderUiDataUseCase(providers), FetchProviderDevicesUseCase(providers), ObserveDefaultLocationUseCase(userLocations),
            FetchProviderLogoUrl(providers), AddProviderUseCase(providers),
            AddTemporaryDeviceUseCase(
                locations, UserModule.provideSubscriptionsRepository(subscriptionsLocal),
                DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db)),
                SubscriptionRepositoryImpl(VelvoNexUserModule.provideSubscriptionLocalDataSource(db))
            ),
            SavedStateHandle(mapOf("providerIdArg" to "p-1")),
        )
    }

    /** The current location, Home, with one meter (a devices row). */
    private fun seedHomeWith(device: String) = db.openHelper.writableDatabase.run {
        // Fills both the legacy locations table (with loc-1 as default) and the newer location
        // table with its address, and points CURRENT_LOCATION at loc-1. The inserts without column
        // lists depend on the column order of address, settings and devices, and the device tuple
        // must follow that order too.
        execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
        execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
        execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
        execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        execSQL("INSERT INTO devices VALUES $device")
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theAccountsMeterIsSubscribedForTheLocationAndStoredAsATemporaryDevice() {
        // The location has an electricity meter already; a water meter is new to it
        seedHomeWith("('dev-1', 'Main meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
        // The existing meter is ELECTRICITY, so the account's water device is not refused as
        // already added.
        val viewModel = viewModel()
        scope.launch { viewModel.providerDevices.collect { } }
        var added: Result<Any>? = null
        var validated: Result<Any>? = null
        // Both actions are collected into variables that the waits below read.
        scope.launch { viewModel.actionValidateDeviceSelection.collect { validated = it } }
        scope.launch { viewModel.actionAddDevicesToLocation.collect { added = it } }
        // The provider data and the location name both load on start, before any sign-in.
        awaitTrue({ viewModel.providerUiData.value }) { viewModel.providerUiData.value is Result.Success && viewModel.locationName.value.isNotEmpty() }
        assertEquals("Customer no.", (viewModel.providerUiData.value as Result.Success).data.customerNumberLabel)

        // The sign-in form shows its two fields one below the other
        val signIn = show { AddUtilitySignInScreen(viewModel, {}, {}, {}) }
        // Two nodes accept text: the customer number field and the password field.
        awaitMainClock(Duration.ofMillis(100)) { signIn().count { it.config.contains(SemanticsActions.SetText) } == 2 }
        val (numberField, passwordField) = signIn().filter { it.config.contains(SemanticsActions.SetText) }
        // Stacked means the first field's bottom edge is at or above the second field's top edge.
        assertTrue("${numberField.boundsInRoot} ${passwordField.boundsInRoot}", numberField.boundsInRoot.bottom <= passwordField.boundsInRoot.top)
        // The provider hides its password, so the field masks it
        assertTrue(passwordField.config.contains(SemanticsProperties.Password))

        viewModel.updateCustomerNumber("12345")
        viewModel.updateCustomerPassword("secret")
        viewModel.actionFetchProviderDevices()
        // The single device from the devices answer.
        awaitTrue({ viewModel.providerDevices.value }) { viewModel.providerDevices.value.size == 1 }
        // The choose-meter screen lists the account's meter: a tap selects it, and its button adds it
        var addedType: UtilityType? = null
        val chooseMeter = show { AddUtilityChooseMeter(viewModel, { addedType = it }, {}, {}) }
        // The answer's device of type Water is listed as "Water meter".
        awaitMainClock(Duration.ofMillis(100)) { chooseMeter().withText("Water meter") != null }
        chooseMeter().withText("Water meter")!!.click()
        // Selecting the meter triggers a validation; the wait ends on its settled result.
        awaitMainClock(Duration.ofMillis(100)) { viewModel.selectedDevices.value.size == 1 && validated != null && validated !is Result.Loading }
        assertTrue("$validated", validated is Result.Success)
        chooseMeter().withText("Add meters")!!.click()
        // Adding reports a list with one entry and calls the screen's callback with WATER.
        awaitTrue({ added }) { ((added as? Result.Success<*>)?.data as? List<*>)?.size == 1 && addedType == UtilityType.WATER }

        val subscribe = subscriptionRequests.single()
        // The subscribe path carries provider p-1 and device pd-1.
        assertEquals("/utilitiesOnboarding/api/v2/providers/p-1/devices/pd-1/subscription", subscribe.path)
        // The credentials travel as headers; the body carries only the location.
        assertEquals(listOf("12345", "secret"), listOf(subscribe.getHeader("Customer-Number"), subscribe.getHeader("Customer-Password")))
        assertEquals("""{"locationId":"loc-1"}""", subscribe.body.readUtf8())
        // The new meter is stored as a devices row for loc-1 next to dev-1, with type WATER.
        db.openHelper.readableDatabase.query("SELECT type FROM devices WHERE locationId = 'loc-1' AND deviceId != 'dev-1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("WATER", it.getString(0))
        }
    }

    /** Typed into the empty fields, the credentials are what was typed: the fields' loading text is no part of them, so Sign in fetches the account's meters. */
    /** Home has no row in the legacy locations table, so the meter can't be stored there: the add ends with no meters added instead of running on. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aMeterTheLegacyLocationsCannotStoreEndsTheAddWithNoMetersAdded() {
        // Only address, location and setting are inserted; unlike seedHomeWith, there is no row in
        // the legacy locations table.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        val viewModel = viewModel()
        scope.launch { viewModel.providerDevices.collect { } }
        var added: Result<Any>? = null
        scope.launch { viewModel.actionAddDevicesToLocation.collect { added = it } }
        viewModel.updateCustomerNumber("12345")
        viewModel.updateCustomerPassword("secret")
        viewModel.actionFetchProviderDevices()
        awaitTrue({ viewModel.providerDevices.value }) { viewModel.providerDevices.value.size == 1 && viewModel.locationName.value.isNotEmpty() }
        // Selects the device directly in the view model, with no screen shown.
        viewModel.addDeviceToSelection(viewModel.providerDevices.value.single())
        viewModel.actionAddDevicesToLocation()
        awaitTrue({ added }) { added != null && added !is Result.Loading }
        // The add settles as Success with an empty list rather than as an error.
        assertEquals(emptyList<Any>(), (added as Result.Success<*>).data)
    }

    @Test
    fun typedCredentialsSignIn() {
        val viewModel = viewModel()
        scope.launch { viewModel.providerDevices.collect { } }
        val signIn = show { AddUtilitySignInScreen(viewModel, {}, {}, {}) }
        awaitMainClock(Duration.ofMillis(100)) { signIn().count { it.config.contains(SemanticsActions.SetText) } == 2 }
        // Each field is focused first, and text is inserted at its cursor only once a node reports
        // focus, as typing would do.
        listOf("12345", "secret").forEachIndexed { i, typed ->
            signIn().filter { it.config.contains(SemanticsActions.SetText) }[i].config[SemanticsActions.RequestFocus].action!!()
            awaitMainClock(Duration.ofMillis(100)) { signIn().any { it.config.getOrNull(SemanticsProperties.Focused) == true } }
            signIn().filter { it.config.contains(SemanticsActions.SetText) }[i].config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString(typed))
        }
        // The view model holds exactly the typed strings.
        assertEquals(listOf("12345", "secret"), listOf(viewModel.customerNumber.value, viewModel.customerPassword.value))
        viewModel.actionFetchProviderDevices()
        awaitTrue({ viewModel.providerDevices.value }) { viewModel.providerDevices.value.size == 1 }
    }

    @Test
    fun aSignInThatFailsAtOnceClosesTheVerifySheetBehindItsError() {
        val viewModel = viewModel()
        val signIn = show { AddUtilitySignInScreen(viewModel, {}, {}, {}) }
        awaitMainClock(Duration.ofMillis(100)) { signIn().withText("Sign in") != null }
        // Both fields empty: a tap on the layer over the button (drawn after its label) fails before any request
        signIn().dropWhile { it.id != signIn().withText("Sign in")!!.id }.first { it.config.contains(SemanticsActions.OnClick) }.click()
        // Lists the showing dialogs by class name: DialogWrapper for a Compose dialog and
        // ModalBottomSheetDialogWrapper for a bottom sheet.
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.javaClass.simpleName }
        // The error dialog has to be showing and the verify sheet has to be gone.
        awaitMainClock(Duration.ofMillis(100)) { "DialogWrapper" in shown() && "ModalBottomSheetDialogWrapper" !in shown() }
        // Exactly one dialog remains, the error.
        assertEquals(listOf("DialogWrapper"), shown())
    }

    /** A meter of a kind the location has already is refused with the text that says so. */
    @Test
    fun aMeterOfAKindTheLocationHasIsRefusedAsAlreadyAdded() {
        // The seeded meter is already WATER, the same kind as the account's device.
        seedHomeWith("('dev-w', 'Water', '2025-01-01T00:00:00Z', 'loc-1', 'WATER', 'CUBIC_METER', 0, '2.5', 0)")
        val viewModel = viewModel()
        scope.launch { viewModel.providerDevices.collect { } }
        viewModel.updateCustomerNumber("12345")
        viewModel.updateCustomerPassword("secret")
        viewModel.actionFetchProviderDevices()
        awaitTrue({ viewModel.providerDevices.value }) { viewModel.providerDevices.value.size == 1 && viewModel.locationName.value.isNotEmpty() }
        val chooseMeter = show { AddUtilityChooseMeter(viewModel, {}, {}, {}) }
        awaitMainClock(Duration.ofMillis(100)) { chooseMeter().withText("Water meter") != null }
        chooseMeter().withText("Water meter")!!.click()
        // Tapping the meter opens the refusal dialog.
        awaitMainClock(Duration.ofMillis(100)) { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().toString(), "This device has already been added." in dialogTexts())
    }

    /** The provider refuses the credentials: the sign-in says to check them. */
    @Test
    fun refusedCredentialsAskToCheckTheInput() {
        // Only the devices call fails, with 401; every other path keeps its default answer.
        val viewModel = viewModel { if (it.path!!.endsWith("/devices")) MockResponse().setResponseCode(401) else null }
        viewModel.updateCustomerNumber("12345")
        viewModel.updateCustomerPassword("wrong")
        val signIn = show { AddUtilitySignInScreen(viewModel, {}, {}, {}) }
        awaitMainClock(Duration.ofMillis(100)) { signIn().withText("Sign in") != null }
        signIn().dropWhile { it.id != signIn().withText("Sign in")!!.id }.first { it.config.contains(SemanticsActions.OnClick) }.click()
        // The dialog's retry button text shows that the dialog is up.
        awaitMainClock(Duration.ofMillis(100)) { "Try again" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Check your input and try again." in dialogTexts())
    }

    /** The provider's sign-in data can't be had: the sign-in says so. */
    @Test
    fun unloadableProviderDataIsNamed() {
        // The sign-in data answers 500; the screen shows the error on load, without any user
        // action.
        val viewModel = viewModel { if (it.path!!.endsWith("/onboarding-ui-data")) MockResponse().setResponseCode(500) else null }
        show { AddUtilitySignInScreen(viewModel, {}, {}, {}) }
        awaitMainClock(Duration.ofMillis(100)) { "Try again" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Could not load the provider data." in dialogTexts())
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun backFromInsightAfterTheMeterIsAddedLeavesTheAddMeterFlow() {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        // The app's injector hands this view model to the choose-meter fragment when that fragment
        // is attached.
        val viewModel = viewModel().also { (context as InjectingApplication).viewModel = it }
        // Frames come only as the clock moves: the screen's spinners ask for a frame on every frame
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow makes the host's view and nav controller exist before they are used below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, "nav").commitNow()
        val nav = host.navController
        // Added before setGraph, so the graph's fragment destinations use the recording navigator.
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.xml.navigation_dashboard)
        // Add meter, a utility provider, its sign-in, then the choose-meter screen
        nav.navigate(R.id.action_global_add_meter_navigation_graph)
        // Carries provider id p-1 as the navigation argument.
        nav.navigate(NavigationDashboardDirections.actionGlobalAddUtility("p-1"))
        nav.navigate(R.id.action_addUtilitySignInFragment_to_addUtilityChooseMeterFragment)
        // The recording navigator creates no fragments, so the choose-meter fragment is attached
        // by hand in the host's container; attaching it runs the injector of InjectingApplication.
        val chooseMeter = AddUtilityChooseMeterFragment()
        host.childFragmentManager.beginTransaction().add(host.requireView().id, chooseMeter, "choose").commitNow()
        // The fragment is used only once the view model has loaded the current location.
        awaitMainClock(Duration.ofMillis(100)) { viewModel.currentLocation.value != null }

        // The meter is added: Insight opens, and Back leaves the flow instead of offering to add the meter again
        chooseMeter.onNavigateToInsights(UtilityType.WATER)
        // Reporting the added water meter moves the controller to the Insight destination.
        assertEquals(R.id.insight_fragment, nav.currentDestination?.id)
        nav.popBackStack()
        // One pop lands on devicePresentationSwitcherFragment, not on a screen of the add-meter
        // flow.
        assertEquals(R.id.devicePresentationSwitcherFragment, nav.currentDestination?.id)
    }
}
