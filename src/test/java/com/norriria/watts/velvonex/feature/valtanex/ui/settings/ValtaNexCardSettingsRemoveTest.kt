/*
 * Drives the live-card list and settings view models against ValtaNexChain, which answers backend
 * calls registered by "METHOD path" and records the requests it gets, and checks removing a card
 * from end to end. openSettings seeds the card list answer and the locations, waits for the list
 * to show the one card, then builds the settings view model for that card's location and waits for
 * it to be ready. remove starts the removal and waits for its result. Three tests check the
 * outcome through the view models and the recorded requests. Three render Compose screens in a
 * Robolectric activity, find rows and buttons through the semantics tree and move the paused main
 * clock by hand.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.location
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.provisioningLocation
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.ObserveValtaNexCardsListUseCase
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule

/** The user opens the live-card list, opens a card's settings and removes the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexCardSettingsRemoveTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own chain, and stop
     * closes it afterwards.
     */
    private val chain = ValtaNexChain()
    /**
     * Built on the chain's database, storage, Retrofit and logger, so the locations synced in
     * openSettings are the ones the list and settings view models join cards with.
     */
    private val locations = UserModule.provideLocationsRepository(
        UserModule.provideSubscriptionsLocalDataSource(chain.db, chain.logger),
        UserModule.provideDevicesDataSource(chain.db, chain.logger), chain.storage, chain.retrofit, chain.logger, chain.db
    )

    @After
    fun stop() = chain.close()

    /**
     * Set only by openSettings. Any test that reads list or listShown must call openSettings
     * first, or the lateinit access throws.
     */
    private lateinit var list: ValtaNexCardListViewModel
    private lateinit var listShown: Job

    /** The user's card is listed; the user opens its settings. */
    private fun openSettings(): ValtaNexCardSettingsViewModel {
        // The backend lists one connected card: sub-live at location home, with RSSI -60 and
        // serial 1234567. The list assertion and the settings serial check below read these values
        // back.
        chain.answer("GET /realtimedata/api/v1/cards", """[{"cardId": "sub-live", "locationId": "home", "isConnected": true,
            "wiFi": {"ssid": "HomeNet", "rssi": -60}, "serialNumber": "1234567", "firmwareVersion": "1.2", "meterType": "0",
            "firmwareUpdatePending": false}]""")
        // Stores location home both as a provisioning location and as a location holding card
        // sub-live, so the card has a location to be listed under before the view models start.
        runBlocking {
            chain.syncLocations(listOf(provisioningLocation("home", "Home")), listOf(location("home", "Home", card = "sub-live")))
        }

        list = ValtaNexCardListViewModel(
            RefreshValtaNexCardsUseCase(chain.repository), ObserveValtaNexCardsListUseCase(chain.repository),
            ObserveLocationsBySubscriptionProviderUseCase(locations)
        )
        // Keeps a collector on the list state for the rest of the test. The second test cancels
        // this job so the list loses its only collector.
        listShown = chain.scope.launch { list.uiState.collect {} }
        // Requires a Ready state with at least one card, so a Ready state with an empty list does
        // not end the wait.
        val listed = chain.await(read = { list.uiState.value }) { it is ValtaNexCardListUiState.Ready && it.cardList.isNotEmpty() }
        // single fails if the backend answer yields more than one card.
        val item = (listed as ValtaNexCardListUiState.Ready).cardList.single()
        // Checks that the card is joined with its location: the id and RSSI come from the GET
        // answer, and the location id, name and city come from the synced location.
        assertEquals(listOf("sub-live", "home", "Home", "Aarhus", -60),
            listOf(item.subscriptionId, item.locationId, item.locationName, item.city, item.wifiStrength))

        // The card's location id reaches the settings view model as its navigation argument
        // through a SavedStateHandle. Removal goes through RemoveValtaNexFromLocationUseCase,
        // which gets the card repository and a DeleteSubscriptionUseCase over two subscription
        // repositories on the same database.
        val settings = ValtaNexCardSettingsViewModel(
            ValtaNexCardSettingsFragmentArgs(item.locationId).toSavedStateHandle(),
            RefreshValtaNexCardsUseCase(chain.repository), ObserveLocationCardUseCase(chain.repository),
            ObserveLocationUseCase(locations, DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(chain.db))),
            RemoveValtaNexFromLocationUseCase(
                chain.repository,
                DeleteSubscriptionUseCase(
                    UserModule.provideSubscriptionsRepository(UserModule.provideSubscriptionsLocalDataSource(chain.db, chain.logger)),
                    SubscriptionRepositoryImpl(VelvoNexUserModule.provideSubscriptionLocalDataSource(chain.db))
                )
            ),
            Dispatchers.Default
        )
        // Collected like the list state, so the settings state keeps updating while the test reads
        // its value.
        chain.scope.launch { settings.uiState.collect {} }
        val ready = chain.await(read = { settings.uiState.value }) { it is ValtaNexCardSettingsUiState.Ready }
        // The serial comes from the card answer and the name from the synced location, so both
        // sources must be joined before a test goes on.
        assertEquals("1234567", (ready as ValtaNexCardSettingsUiState.Ready).cardDetails.serialNumber.value)
        assertEquals("Home", ready.location.name)
        return settings
    }

    /**
     * Starts the removal, then waits until removeCardActionState settles on Success or Error. The
     * read gives null whenever the state is not Ready, and null never meets the condition.
     */
    private fun remove(settings: ValtaNexCardSettingsViewModel): Result<Unit>? {
        settings.performActionRemoveCard()
        return chain.await(read = { (settings.uiState.value as? ValtaNexCardSettingsUiState.Ready)?.removeCardActionState }) {
            it is Result.Success || it is Result.Error
        }
    }

    @Test
    fun theCardIsListedOpenedAndRemoved() {
        // Registers the backend answer for the DELETE of this card at this location before the
        // removal starts.
        chain.answer("DELETE /realtimedata/api/v1/locations/home/cards/sub-live")
        val removed = remove(openSettings())

        // The message prints the actual result when it is not Success.
        assertEquals("$removed", true, removed is Result.Success)
        // Exactly one DELETE for this card at this location reached the backend.
        assertEquals(1, chain.requests.count { it.method == "DELETE" && it.path == "/realtimedata/api/v1/locations/home/cards/sub-live" })
        // The list is still being collected and must drop to an empty Ready state after the
        // removal, without the test refreshing it.
        val after = chain.await(read = { list.uiState.value }) { it is ValtaNexCardListUiState.Ready && it.cardList.isEmpty() }
        assertEquals(ValtaNexCardListUiState.Ready(emptyList()), after)
    }

    /** The list screen, left for the card's settings while the card is removed there, shows the list without the card on return. */
    @Test
    fun theListShownAgainAfterTheRemovalNoLongerHoldsTheCard() {
        chain.answer("DELETE /realtimedata/api/v1/locations/home/cards/sub-live")
        val settings = openSettings()
        // Removes the list's only collector, as when the user leaves the list for the card's
        // settings.
        listShown.cancel()
        // The settings screen stays open longer than the list's state outlives its last collector
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val removed = remove(settings)
        assertEquals("$removed", true, removed is Result.Success)

        // Collects again, as when the user returns. The awaited state must equal Ready with an
        // empty list, not the list held from before the removal.
        chain.scope.launch { list.uiState.collect {} }
        val shown = chain.await(read = { list.uiState.value }) { it == ValtaNexCardListUiState.Ready(emptyList()) }
        assertEquals(ValtaNexCardListUiState.Ready(emptyList()), shown)
    }

    /** In the card list, a card that reports no Wi-Fi is not shown with the icon of a strong signal. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCardWithoutWiFiIsNotListedWithAStrongSignal() {
        // An earlier test's dialog may still be loading (its spinner asks for a frame on every frame); frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        // setup() runs the activity through create, start and resume, so the list is laid out and
        // drawn in a real window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both cards share the name Home, so a single text match finds both rows. Only the Wi-Fi
        // strength differs: null for home and -48 for cabin.
        fun card(locationId: String, wifiStrength: Int?) = ValtaNexCardListItemUi("sub-$locationId", locationId, "Home", "Aarhus", wifiStrength)
        // Order matters: the first row is the card without Wi-Fi and the second is the card at
        // -48, and the destructuring below relies on that order.
        val cards = ValtaNexCardListUiState.Ready(listOf(card("home", null), card("cabin", -48)))
        val view = ComposeView(activity).apply { setContent { ValtaNexCardList(cards, {}, {}, Modifier) } }
        activity.setContentView(view)
        // A pre-order walk, so each node comes before all its descendants.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Rows are clickable nodes with Home somewhere in their subtree. The wait below needs
        // exactly two, so a clickable node wrapping both rows would keep it waiting.
        fun rows() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty().filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Home" } == true }
        }
        awaitMainClock(Duration.ofMillis(50)) { rows().size == 2 }
        // Draws the whole ComposeView into one ARGB bitmap. NATIVE graphics mode makes Robolectric
        // render real pixels for this.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Crops each row's own bitmap out of the screen by its bounds. sameAs is false when the
        // two crops differ in size or in any pixel.
        val (noWiFi, strong) = rows().map { it.boundsInRoot }.map {
            Bitmap.createBitmap(screen, it.left.toInt(), it.top.toInt(), it.width.toInt(), it.height.toInt())
        }
        assertFalse(noWiFi.sameAs(strong))
    }

    /** The settings screen's Remove card button opens the dialog that asks to confirm the removal. */
    @Test
    fun removeCardOpensTheConfirmDialog() {
        // The settings view model comes ready from openSettings before any UI exists. No DELETE
        // answer is registered, because this test stops at the dialog.
        val settings = openSettings()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { ValtaNexCardSettingsScreen(settings, {}, {}, {}) } }
        activity.setContentView(view)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The enabled Remove card button, once the screen shows the card
        fun removeButton() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all()?.firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                it.all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Remove card" } == true }
        }
        // Moves the main clock in 50 ms steps until the enabled button exists, which needs the
        // screen to show the card.
        awaitMainClock(Duration.ofMillis(50)) { removeButton() != null }
        // Invokes the button's click action directly rather than sending a touch.
        removeButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The confirmation shows as an Android dialog, so it is looked up through ShadowDialog
        // rather than through this view's semantics tree.
        awaitMainClock(Duration.ofMillis(50)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    /** Once the user confirms, the dialog's Delete shows the removal in progress and takes no second tap. */
    @Test
    fun theDialogsDeleteShowsLoadingWhileTheCardIsRemoved() {
        // The backend does not answer the removal while the dialog is looked at
        chain.answers["DELETE /realtimedata/api/v1/locations/home/cards/sub-live"] = MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        // The settings view model is built after the DELETE answer is set to give no response.
        val settings = openSettings()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { ValtaNexCardSettingsScreen(settings, {}, {}, {}) } })
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        /** The innermost clickable node around the text, in the screen's window or the dialog's. */
        fun button(text: String): SemanticsNode? {
            // The dialog has its own window outside the activity's view, so every window root is
            // read by reflection from WindowManagerGlobal's private mViews list.
            @Suppress("UNCHECKED_CAST")
            val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
                .get(WindowManagerGlobal.getInstance()) as List<View>
            // Walks each root level by level: generateSequence yields the children of each level,
            // and takeWhile stops at the first empty level. Only Compose roots are kept, for their
            // semantics trees.
            return views.flatMap { root -> generateSequence(listOf(root)) { it.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }.takeWhile { it.isNotEmpty() }.flatten() }
                .filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
                .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        }
        // contains(Disabled) == false holds only when the button exists and is enabled. A missing
        // button gives null, so the wait goes on.
        awaitMainClock(Duration.ofMillis(50)) { button("Remove card")?.config?.contains(SemanticsProperties.Disabled) == false }
        button("Remove card")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The dialog's Delete button is looked for only after the Remove card click.
        awaitMainClock(Duration.ofMillis(50)) { button("Delete") != null }
        button("Delete")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The DELETE gets no response, so the removal stays in progress, and Delete must turn
        // disabled while it waits.
        awaitMainClock(Duration.ofMillis(50)) { button("Delete")?.config?.contains(SemanticsProperties.Disabled) == true }
        assertEquals(true, button("Delete")?.config?.contains(SemanticsProperties.Disabled))
        // Exactly one DELETE reached the backend, and it is still unanswered.
        assertEquals(1, chain.requests.count { it.method == "DELETE" })
    }

    @Test
    fun aRemovalTheServerRefusesShowsTheErrorAndKeepsTheCard() {
        // The server refuses the DELETE with status 500.
        chain.answer("DELETE /realtimedata/api/v1/locations/home/cards/sub-live", code = 500)
        val removed = remove(openSettings())

        assertEquals("$removed", true, removed is Result.Error)
        // Read once, without waiting: the list must still hold sub-live as soon as the error is
        // known.
        assertEquals(listOf("sub-live"), (list.uiState.value as ValtaNexCardListUiState.Ready).cardList.map { it.subscriptionId })
    }
}
