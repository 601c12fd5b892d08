/*
 * Tests the Homegrid controller settings view model and screens on Robolectric against a
 * MockWebServer. viewModel() installs a dispatcher that serves the given response for any path
 * ending in /network and a fixed settings JSON for every other path, each after 300 ms. It then
 * starts the server and returns settingsViewModel(), which builds the view model over that server
 * with loc-1, dev-1 and "Home" as its saved-state arguments. Most tests keep
 * homegridDeviceSettingsUiState collected on a Main scope and wait for Online or Offline. Others
 * host the screen directly or behind a NavHostFragment with injected factories, find nodes in the
 * semantics tree and invoke their OnClick actions.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import android.app.Application
import org.junit.Assert.assertTrue
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens a Homegrid controller's settings and sees them, or that it is offline. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class, ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSettingsDeviceSettingsViewModelTest {
    /**
     * One server per test instance; viewModel() starts it, so each test calls viewModel() once.
     */
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because Robolectric runs the test body, and the DAOs used
     * for deleting, on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Collectors are cancelled before the server and database they use are shut down.
        scope.cancel()
        server.shutdown()
        db.close()
    }

    /**
     * discovered is written into the body's isDiscovered field, so one builder serves both
     * inverter cases.
     */
    private fun viewModel(network: MockResponse, discovered: Boolean = false): HomegridSettingsDeviceSettingsViewModel {
        server.dispatcher = object : Dispatcher() {
            // A when with no subject takes the first true branch. The path is non-null for
            // requests MockWebServer has received.
            override fun dispatch(request: RecordedRequest) = when {
                // Fetched as the screen opens; a real network answers after the screen collects its state.
                request.path!!.endsWith("/network") -> network.setHeadersDelay(300, TimeUnit.MILLISECONDS)
                else -> MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).setBody(
                    """{"deviceSettings":{"gridInputMaxPower":25,"maxPvPower":6.5,"fuseRatings":[16,25]},
                       "inverterConfiguration":{"inverterType":"SMA","ipAddress":"192.0.2.10","port":502,"inverterTypes":["SMA"],"isDiscovered":$discovered},
                       "geoLocation":{"latitude":55.7,"longitude":12.5,"streetName":"Main St","houseNumber":"4","postalCode":2100,"cityName":"Town"}}"""
                )
            }
        }
        server.start()
        return settingsViewModel()
    }

    private val logger = DummyLogger()
    /**
     * Built on first use, which in every test comes after viewModel() has started the server. The
     * settings view model and the system-settings sheet in the navigation test share this one
     * repository.
     */
    private val repository by lazy {
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
    }

    /** The settings screen's view model over the server [viewModel] started, as its factory makes it. */
    private fun settingsViewModel(): HomegridSettingsDeviceSettingsViewModel {
        // A Retrofit of its own, used only for the device-delete chain.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val locationsModule = LocationsRemoteModule()
        // Deleting is wired through LocationsRemoteModule and two UserModule objects. The velvonex
        // UserModule is written out in full because its simple name clashes with the imported one.
        val deleteDevice = DeleteDeviceUseCase(
            locationsModule.provideRepository(
                logger,
                locationsModule.provideLocationsService(retrofit),
                locationsModule.provideLocationDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
                com.norriria.watts.velvonex.feature.user.di.UserModule.provideLocationLocalDataSource(db),
                com.norriria.watts.velvonex.feature.user.di.UserModule.provideDeviceLocalDataSource(db),
                SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
                NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
            ),
            UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger)),
        )
        // The saved-state keys play the navigation arguments. They produce the
        // dev-1/locations/loc-1 paths and the "Home" name found in both the Online and the Offline
        // states.
        return HomegridSettingsDeviceSettingsViewModel(
            HomegridGetAllHomegridSettingsUseCase(repository),
            deleteDevice,
            SavedStateHandle(mapOf<String, Any?>("locationId" to "loc-1", "deviceId" to "dev-1", "locationName" to "Home")),
            UriDecoder(),
        )
    }

    /**
     * Polls until read() gives a non-null value, then calls it once more to hand that value to the
     * caller.
     */
    private fun <T> await(read: () -> T?): T? { awaitMain { read() != null }; return read() }

    @Test
    fun theControllersSettingsAreShownWithItsNetwork() {
        val viewModel = viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}"""))
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        val online = await { viewModel.homegridDeviceSettingsUiState.value as? HomegridDeviceSettingsUiState.Online }!!
        assertEquals(NetworkConfiguration.Wifi(ssid = "HomeNet", signalStrength = -48), online.allSettings.networkConfiguration)
        assertEquals(SystemSettings(FuseRating(25), PvPlantSize(6.5), listOf(16, 25)), online.allSettings.systemSettings)
        assertEquals("Home", online.locationName)
        // takeRequest returns requests in arrival order, so the network call must reach the server
        // before the settings call.
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1/network", server.takeRequest().path)
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1", server.takeRequest().path)
    }

    @Test
    fun anInverterFoundByAutoDiscoveryCannotBeEdited() {
        val viewModel = viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}"""), discovered = true)
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        val online = await { viewModel.homegridDeviceSettingsUiState.value as? HomegridDeviceSettingsUiState.Online }!!
        // With isDiscovered true in the body, the inverter must not be editable.
        assertEquals(false, online.isAllowEditInverter)
    }

    @Test
    fun theSettingsAreStillShownWhenTheUserComesBackToTheScreen() {
        val viewModel = viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}"""))
        // The job is kept so the test can stop collecting, as leaving the screen would.
        val screen = scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        val online = await { viewModel.homegridDeviceSettingsUiState.value as? HomegridDeviceSettingsUiState.Online }!!
        // The user opens another screen for longer than a WhileSubscribed(5_000) state would wait, and comes back.
        screen.cancel()
        // Six seconds of idling on the main looper is longer than the 5_000 ms a WhileSubscribed
        // state waits before it stops upstream.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        // Running pending main tasks lets a restarted upstream emit Loading or fetch again, which
        // would change the value the next line compares.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(online, viewModel.homegridDeviceSettingsUiState.value)
    }

    @Test
    fun aControllerThatDoesNotAnswerShowsAsOfflineNotAsAnError() {
        // A 504 on the network request must end in Offline, carrying the saved-state ids and name.
        val viewModel = viewModel(MockResponse().setResponseCode(504))
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        assertEquals(
            HomegridDeviceSettingsUiState.Offline("loc-1", "dev-1", "Home"),
            await { viewModel.homegridDeviceSettingsUiState.value as? HomegridDeviceSettingsUiState.Offline },
        )
    }

    @Test
    fun aControllerOnWifiWithoutSignalStrengthShowsAsOffline() {
        val viewModel = viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet"}"""))
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        assertEquals(
            HomegridDeviceSettingsUiState.Offline("loc-1", "dev-1", "Home"),
            await { viewModel.homegridDeviceSettingsUiState.value.takeUnless { it is HomegridDeviceSettingsUiState.Loading } },
        )
    }

    /** Hosts the settings screen, injected as the app's graph does: each screen gets a view model of its own. */
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * A function rather than an instance, so each settings fragment the factory builds gets a
         * new view model, while the sheet's view model is one shared instance.
         */
        lateinit var settings: () -> HomegridSettingsDeviceSettingsViewModel
        lateinit var sheet: HomegridSettingsSystemSettingsViewModel
        /**
         * Fragments that ask this host for an injector get their fields set here. The safe casts
         * skip any other fragment, such as the plain device-list fragment.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as? BaseVelvoNexFragment)?.logger = DummyLogger()
            (fragment as? HomegridSettingsDeviceSettingsFragment)?.viewModelFactory = ViewModelFactory { settings() }
            (fragment as? HomegridSettingsDeviceSettingsFragment)?.systemSettingsViewModelFactory = ViewModelFactory { sheet }
        }
    }

    @Test
    fun backAfterSavingTheSystemSettingsDoesNotShowTheSettingsAsTheyWere() {
        // The returned view model is unused; the call is there to install the dispatcher and start
        // the server.
        viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}"""))
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The method reference makes each settings fragment build its own view model through
        // settingsViewModel().
        host.settings = ::settingsViewModel
        host.sheet = HomegridSettingsSystemSettingsViewModel(HomegridSaveSystemSettingsUseCase(repository), HomegridGetAllHomegridSettingsUseCase(repository))
        // The device list (a plain screen here) leads to the controller's settings
        val navHost = NavHostFragment()
        // commitNow makes navController usable at once, and the primary navigation fragment is the
        // one Back is routed through.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // The real dashboard graph starts at the device list. The next line swaps that destination
        // for a plain Fragment so only the settings screen is real.
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.homegridSettingsDeviceListFragment) }
        (graph.findNode(R.id.homegridSettingsDeviceListFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // The start destination receives locationId as its argument.
        nav.setGraph(graph, bundleOf("locationId" to "loc-1"))
        nav.navigate(HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment("loc-1", "dev-1", "Home"))
        // Collects every Compose root under a view by walking its children, without descending
        // into a root once found.
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::flat)
        fun nodes() = roots(host.window.decorView).flatMap { flat(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The row is found by the text the screen shows for FuseRating(25) from the server's body.
        fun fuseRow() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Fuse rating: 25" } == true }
        awaitMainClock(Duration.ofMillis(50)) { fuseRow() != null }
        // The user taps the pencil of the system settings and saves another fuse rating
        val row = fuseRow()!!.boundsInRoot
        // The first clickable node lying wholly right of the fuse row whose vertical span covers
        // the row's centre is the pencil on that line. Its OnClick is invoked directly instead of
        // through a touch.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.left > row.right && it.boundsInRoot.top < row.center.y && it.boundsInRoot.bottom > row.center.y }
            .config[SemanticsActions.OnClick].action!!()
        // Save becomes enabled once the sheet's view model has its settings loaded.
        awaitMainClock(Duration.ofMillis(50)) { host.sheet.uiState.value.isSaveButtonEnabled }
        // The current entry is kept so that a new settings entry can be told apart from it by id.
        val shown = nav.currentBackStackEntry
        // Choosing 16, the other rating the server offers, and saving changes the settings.
        host.sheet.inputFuseRating(FuseRating(16))
        host.sheet.actionSaveSettings()
        // Waits until navigation has replaced the shown entry.
        awaitMainClock(Duration.ofMillis(50)) { nav.currentBackStackEntry?.id != shown?.id }

        // The saved settings are read again on a new screen, and Back leads to the device list
        assertNotEquals(shown?.id, nav.currentBackStackEntry?.id)
        // The new entry is again the settings screen, and the device list stays directly behind
        // it, so Back does not return to the old settings.
        assertEquals(R.id.homegridSettingsDeviceSettingsFragment, nav.currentDestination?.id)
        assertEquals(R.id.homegridSettingsDeviceListFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun theRemoveDialogShowsDeleteBeforeCancel() {
        // The returned view model is passed straight to the hosted screen below.
        val viewModel = viewModel(MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}"""))
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            // The screen runs inside the app theme with its bottom sheet hidden and no-op
            // callbacks.
            setContent { VelvoNexTheme { HomegridSettingsDeviceSettingsScreen(viewModel, rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), {}, {}, {}, { _, _, _ -> }, { _, _, _ -> }) } }
        })
        fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::flat)
        /** The nodes of each window's Compose root: the screen's, then the dialog's once it is shown. */
        fun roots(): List<List<SemanticsNode>> {
            // WindowManagerGlobal's private mViews list is read by reflection. It holds the root
            // view of every window, including the dialog's own window, which a walk of the
            // activity's decor view would not reach.
            @Suppress("UNCHECKED_CAST")
            val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
                .get(WindowManagerGlobal.getInstance()) as List<View>
            // generateSequence goes level by level, each step replacing the list of views with all
            // of their children. takeWhile stops at the first empty level and flatten yields every
            // view. The result is one node list per Compose root, in window order.
            return views.flatMap { root -> generateSequence(listOf(root)) { it.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }.takeWhile { it.isNotEmpty() }.flatten() }
                .filterIsInstance<RootForTest>().map { flat(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        fun List<SemanticsNode>.text(t: String) = filter { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == t } == true }
        // The user taps Delete under the settings, once it can be tapped
        awaitMainClock(Duration.ofMillis(50)) { roots().flatten().text("Delete").any { it.parent?.config?.getOrNull(SemanticsActions.OnClick) != null && !it.parent!!.config.contains(SemanticsProperties.Disabled) } }
        // Before the dialog opens, the first Delete text is the one under the settings.
        roots().flatten().text("Delete").first().parent!!.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(50)) { roots().any { it.text("Cancel").isNotEmpty() } }
        // single fails if no window, or more than one, shows Cancel, so it picks exactly the
        // dialog's root.
        val dialog = roots().single { it.text("Cancel").isNotEmpty() }
        val cancel = dialog.text("Cancel").single().boundsInRoot
        val delete = dialog.text("Delete").single().boundsInRoot
        // Delete's right edge must not pass Cancel's left edge, so Delete sits to the left. The
        // message prints both rectangles when it does not.
        assertTrue("$delete before $cancel", delete.right <= cancel.left)
    }
}
