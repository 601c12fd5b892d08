/*
 * Checks the live-card settings view model against a chain answering canned HTTP calls. It covers
 * opening a location's single card, removing it, a refused removal, two Compose screens rendered
 * over the view model, and the Wi-Fi password fragment reusing a view model stored in the
 * navigation back stack. openSingleCard registers the cards response and syncs one location that
 * holds the card. It then builds the view model and waits for the card details and the automatic
 * navigation to the card's settings. Every test starts from it, so each later DELETE answer must
 * be registered before it is called or before deleteValtaNex runs.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.awaitMainClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.NavigationActionsTest
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertNotNull
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreen
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreen
import androidx.compose.ui.semantics.SemanticsActions
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase
import com.norriria.watts.feature.valtanex.data.bluetooth.BleMeterScanner
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragmentDirections
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.location
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.provisioningLocation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the older live-card settings the user's single card opens at once and is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelRemoveTest {
    /**
     * A new chain for each test instance; it is closed after each test.
     */
    private val chain = ValtaNexChain()

    @After
    fun stop() = chain.close()

    /**
     * Returns a view model that has loaded card "sub-live" for location "home" and emitted its
     * navigation to settings. A test that does not consume that event still finds it pending.
     */
    private fun openSingleCard(): SettingsViewModel {
        // One connected card with serial "1234567" and no Wi-Fi; being the only card is what
        // triggers the automatic navigation.
        chain.answer("GET /realtimedata/api/v1/cards", """[{"cardId": "sub-live", "locationId": "home", "isConnected": true,
            "wiFi": null, "serialNumber": "1234567", "firmwareVersion": "1.2", "meterType": "1", "firmwareUpdatePending": false}]""")
        // syncLocations suspends, so it is run blocking before the view model is built.
        runBlocking {
            chain.syncLocations(listOf(provisioningLocation("home", "Home")), listOf(location("home", "Home", card = "sub-live")))
        }
        val viewModel = SettingsViewModel(
            GetLocationsByActiveSubscriptionProviderUseCase(
                UserModule.provideLocationsRepository(
                    UserModule.provideSubscriptionsLocalDataSource(chain.db, chain.logger),
                    UserModule.provideDevicesDataSource(chain.db, chain.logger), chain.storage, chain.retrofit, chain.logger, chain.db
                )
            ),
            RefreshCardsUseCase(chain.repository), ObserveLocationCardUseCase(chain.repository),
            RemoveValtaNexFromLocationUseCase(chain.repository),
            ConnectMeterUseCase(BleMeterScanner(chain.context), chain.repository, chain.logger),
            RegisterMeterSettingsChangeUseCase(chain.repository)
        )
        // An observer keeps onNavigate active so the navigation event is emitted and kept.
        viewModel.onNavigate.observeForever {}

        // chain.await reads the value repeatedly until the predicate holds, then returns it for
        // the assertions.
        val card = chain.await(read = { viewModel.cardDetails.value }) { it != null }
        assertEquals("Home", viewModel.location?.name)
        assertEquals("1234567", card?.serialNumber?.value)
        // The event's action id must match the generated auto action from the card list to the
        // settings screen.
        assertEquals(
            CardListScreenFragmentDirections.autoActionCardListScreenFragmentToSettingsScreenFragment().actionId,
            viewModel.onNavigate.value?.peekContent()?.actionId
        )
        return viewModel
    }

    @Test
    fun theSingleCardOpensAndIsRemoved() {
        // Registered before opening, so the DELETE for this location and card gets an answer.
        chain.answer("DELETE /realtimedata/api/v1/locations/home/cards/sub-live")
        val viewModel = openSingleCard()
        // removeCard comes before deleteValtaNex, matching the order the screens call them in.
        viewModel.removeCard()
        viewModel.deleteValtaNex()
        // onValtaNexDeleted turns true once the DELETE succeeds.
        assertEquals(true, chain.await(read = { viewModel.onValtaNexDeleted.value }) { it })
        // Both calls together send the DELETE exactly once.
        assertEquals(1, chain.requests.count { it.method == "DELETE" && it.path == "/realtimedata/api/v1/locations/home/cards/sub-live" })
        assertEquals(null, viewModel.error.value)
    }

    @Test
    fun aRemovalTheServerRefusesIsShownAsAnError() {
        // The same path is answered with 500.
        chain.answer("DELETE /realtimedata/api/v1/locations/home/cards/sub-live", code = 500)
        val viewModel = openSingleCard()
        viewModel.deleteValtaNex()

        // Waits until an error is set and checks that a value was returned.
        assertEquals(true, chain.await(read = { viewModel.error.value }) { it != null } != null)
        // The deleted flag stays false after the refusal, so a failed removal never reports
        // success.
        assertEquals(false, viewModel.onValtaNexDeleted.value)
    }

    /** With the card's Bluetooth allowed, the connect step says what it does and offers Update Wi-Fi. */
    @Test
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalPermissionsApi::class)
    fun theConnectStepDescribesItselfAndOffersUpdateWiFi() {
        // From here the test only renders ConnectMeterScreen over the loaded view model.
        val viewModel = openSingleCard()
        val app = chain.context
        // Both Bluetooth permissions are granted through Robolectric's shadow of the application.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The adapter is reported as enabled, the second precondition for the connect step's
        // normal content.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        // A plain activity is enough because the screen gets its view model as an argument.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { ConnectMeterScreen(viewModel) } }
        activity.setContentView(view)
        // Depth-first walk listing a node and then all of its descendants.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The ComposeView's first child is its Compose root. If it is not there yet, the list is
        // empty and the wait keeps polling.
        fun texts() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // Waits in 50 ms steps until the button text is rendered.
        awaitMainClock(Duration.ofMillis(50)) { "Update Wi-Fi" in texts() }
        // Exactly these two texts, in this order, with nothing else rendered as text.
        assertEquals(listOf("Connect the device to your meter.", "Update Wi-Fi"), texts())
    }

    /** With no error pending, the Wi-Fi password step offers Continue before a password is typed. */
    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun thePasswordStepOffersContinueWithNoErrorPending() {
        val viewModel = openSingleCard()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { WifiSettingsPasswordScreen(viewModel) } }
        activity.setContentView(view)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Finds the last clickable node with "Continue" anywhere in its subtree, which is the
        // button rather than its inner text node.
        fun continueButton() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all()?.lastOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Continue" } == true }
        }
        // Waits until the button exists and is not disabled; a missing button keeps the wait
        // polling.
        awaitMainClock(Duration.ofMillis(50)) { continueButton()?.config?.contains(SemanticsProperties.Disabled) == false }
        // No password has been typed, so Continue is enabled with an empty password.
        assertEquals("", viewModel.networkPassword.value)
        assertEquals(false, continueButton()?.config?.contains(SemanticsProperties.Disabled))
    }

    /** Hosts the Wi-Fi password step, injecting it with a factory that may not make a second view model. */
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * The factory throws if it is ever asked for a view model. A password fragment that builds
         * a view model shows up as a failure, and one that finds the stored instance does not.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        override fun androidInjector() = AndroidInjector<Any> {
            (it as? WifiSettingsPasswordScreenFragment)?.viewModelFactory = ViewModelFactory { error("a second SettingsViewModel") }
        }
    }

    /** The password step reads the view model the Wi-Fi list chose the network in. */
    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun thePasswordStepSharesTheWifiStepsViewModel() {
        // The card list has already moved on to the card's settings
        val viewModel = openSingleCard().apply { onNavigate.value?.getContentIfNotHandled() }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the NavHostFragment so its navController and view exist for the next
        // steps.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController.apply {
            // The recording navigator is added before setGraph, because inflating the graph needs
            // a navigator for each destination type it contains.
            navigatorProvider.addNavigator(NavigationActionsTest.RecordingNavigator())
            setGraph(R.xml.navigation_dashboard)
        }
        // Enters the live settings graph, then walks card list, settings, connect and Wi-Fi list
        // in that order. This puts the Wi-Fi graph's entry on the back stack.
        nav.navigate(R.id.watts_live_settings_nav_graph)
        nav.navigate(R.id.action_cardListScreenFragment_to_settings_screen_fragment)
        nav.navigate(R.id.action_settingsScreenFragment_to_connectMeterScreenFragment)
        nav.navigate(R.id.action_connectMeterScreenFragment_to_wifiSettingsScreenFragment)
        // The connect and Wi-Fi list steps keep their view model in the Wi-Fi graph's entry
        ViewModelProvider(nav.getBackStackEntry(R.id.wifi_settings_nav_graph), ViewModelFactory { viewModel })[SettingsViewModel::class.java]
        // Navigates to the password step inside the same Wi-Fi graph.
        nav.navigate(R.id.action_wifiSettingsScreenFragment_to_wifiSettingsPasswordScreenFragment)

        // The fragment is added directly into the NavHostFragment's view, so it finds its view
        // model through that host's controller and back stack.
        val step = WifiSettingsPasswordScreenFragment()
        host.childFragmentManager.beginTransaction().add(host.requireView().id, step).commitNow()

        // A created view means the fragment got a SettingsViewModel without calling the throwing
        // factory.
        assertNotNull(step.view)
    }
}
