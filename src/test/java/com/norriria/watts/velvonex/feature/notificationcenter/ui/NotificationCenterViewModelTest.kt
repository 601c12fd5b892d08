/*
 * Exercises the notification centre's view model and its Compose screen under Robolectric, against
 * a MockWebServer whose dispatcher first asks AppWiring and then answers the notification, viewed
 * and in-app message paths itself. Tests shape those answers by setting the mutable fields before
 * calling openCentre. openCentre syncs locations, stores the user, optionally syncs notifications,
 * and builds the view model, whose paging flow is collected into the feed presenter. UI tests then
 * pass that view model to showCentre and look up laid-out nodes through shown. stop disposes any
 * screen and idles the main looper before it cancels the scope, closes the database and shuts the
 * server down.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.util.time.Calendar
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.notificationcenter.di.NotificationCenterRemoteModule as Module
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveNotificationsUpdatedUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.UpdateNotificationCenterLastOpenedDateUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The user opens the notification centre, scrolls the feed to its second page and hides an in-app message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterViewModelTest {
    /**
     * Builds a JSON array with one notification per id, whose id is "n-<id>" and title "Note
     * <id>", and whose issued dates move on by one day per id. For example, notifications(11, 12)
     * yields the two objects n-11 and n-12 that the second-page path serves.
     */
    private fun notifications(vararg ids: Int) = ids.joinToString(",", "[", "]") {
        """{"id":"n-$it","type":"General","issuedAt":"2026-12-${10 + it}T08:00:00Z","issuedFor":"2026-12-${9 + it}T00:00:00Z",
        "title":"Note $it","body":"b","deviceId":"dev-el-1","locationId":"loc-1"}"""
    }
    /**
     * Holds the ids the first-page path returns at the moment of the request. Tests replace it
     * before openCentre (empty, or three ids) or before a resync (1..11 in the update test).
     */
    private var stored = (1..10).toList().toIntArray()
    /**
     * When false, the first-page path answers 503, which the refused-page test turns into the
     * feed's refresh error.
     */
    private var notificationsAvailable = true
    /**
     * A latch with a count of zero lets await return at once. The placeholder test swaps in a
     * count of one, so the server's dispatch thread holds the first-page response until that
     * test's finally block counts it down.
     */
    private var firstPageHeld = CountDownLatch(0)
    /**
     * The in-app message list that the message sync receives holds one hidable message by default.
     * The ad test replaces it with an ad before syncing.
     */
    private var inAppMessages = """[{"id":"msg-1","title":"Check your heating","body":"b","type":"GenericWarning","deviceId":"dev-heat-1","isHidable":true}]"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only paths that AppWiring.answer returns null for reach this when, and any other
            // unknown path gets 404. The second page is requested with lastNotificationId=n-10,
            // which is the id of the last item of a ten-item first page.
            override fun dispatch(request: RecordedRequest): MockResponse = AppWiring.answer(request.path!!) ?: when (request.path) {
                "/notifications/api/v3/Notifications?top=0" -> {
                    firstPageHeld.await()
                    if (notificationsAvailable) MockResponse().setBody(notifications(*stored)) else MockResponse().setResponseCode(503)
                }
                "/notifications/api/v3/Notifications?lastNotificationId=n-10&top=0" -> MockResponse().setBody(notifications(11, 12))
                "/notifications/api/v3/Notifications/viewed" -> MockResponse().setResponseCode(200)
                "/notifications/api/v5/InAppMessages" -> MockResponse().setBody(inAppMessages)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Fields initialise in order, so the server is already running when app is built from it
        // below.
        start()
    }
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)
    /**
     * Every collector the tests launch lives in this main-thread scope, and stop cancels it before
     * the database closes.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val settings = SettingRepositoryImpl(SettingLocalDataSource(app.db.settingsDao(), app.logger))
    /**
     * This is a single repository over the shared database and Retrofit client. openCentre's sync,
     * the view model's use cases and the update test's resync all go through it, so a resync
     * stores what the view model observes.
     */
    private val repository = Module.provideNotificationCenterRepository(
        Module.provideNotificationCenterLocalDataSource(Module.provideNotificationCenterDao(app.db), app.logger),
        Module.provideNotificationCenterRemoteDataSource(Module.provideNotificationCenterService(app.retrofit), app.logger),
        UserLocalDataSource(app.db.userDao()),
    )
    /**
     * This presenter keeps the received pages without rendering anything, because events are
     * ignored. size, peek, get and snapshot read what it holds, and get also passes the access
     * hint that makes it load further pages.
     */
    private val feed = object : PagingDataPresenter<NotificationUI>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<NotificationUI>) = Unit
    }

    /**
     * showCentre sets this so that stop can dispose the composition. It stays null in tests that
     * show no screen.
     */
    private var screen: ComposeView? = null

    @After
    fun stop() {
        // The screen's last state changes are passed on before the test ends: Compose's snapshot manager, made once for
        // all tests, waits on its dispatcher for them, and work left queued there is dropped when the next screen is shown.
        screen?.run { disposeComposition(); shadowOf(Looper.getMainLooper()).idle() }
        // Cancelling first stops the collectors before the database they read from is closed.
        scope.cancel()
        app.db.close()
        server.shutdown()
    }

    /** The signed-in user and their homes as the sign-in and location sync leave them; the notification sync ran if [synced]. */
    private fun openCentre(synced: Boolean): NotificationCenterViewModel {
        // Locations are synced before the view model exists, so the feed and the message list can
        // attach a home to each item.
        app.syncLocations()
        runBlocking {
            app.db.userDao().insertUser(UserEntity("user-1", "Anna", null, null, 0, Instant.parse("2026-12-01T00:00:00Z")))
            // When synced is true, the first-page request happens here and its notifications are
            // stored before the view model is built. When it is false, the feed's own first load
            // is the only request for that page, which the refused-page test counts.
            if (synced) ResynchronizeNotificationsUseCase(repository)()
        }
        val viewModel = NotificationCenterViewModel(
            UpdateNotificationCenterLastOpenedDateUseCase(repository, SaveInstantSettingValueUseCase(settings), Calendar()),
            ObserveAllLocationsUseCase(app.locationsRepository),
            ObserveTaldeZoUseCase(app.inAppMessageRepository, Dispatchers.Default),
            HideInAppMessageUseCase(app.inAppMessageRepository),
            Module.provideNotificationsPagingSource(repository, app.logger),
            ObserveNotificationsUpdatedUseCase(repository),
            Dispatchers.Default,
        )
        // collectLatest hands each new PagingData to the presenter and drops the previous
        // collection. The feed fills only while scope is alive.
        scope.launch { viewModel.notificationsPaging.collectLatest { feed.collectFrom(it) } }
        return viewModel
    }

    @Test
    fun theFeedIsPagedFromTheStoreThenTheServerTheOpeningIsSentAndAMessageIsHidden() {
        val viewModel = openCentre(synced = true)
        // The messages are synced before taldeZo is collected, and the collector below keeps its
        // value updating for the awaits that read it.
        runBlocking { ResynchronizeTaldeZoUseCase(app.inAppMessageRepository)() }
        scope.launch { viewModel.taldeZo.collect { } }

        // The first page is the ten stored notifications, shown with their home; reaching its end loads the next from the server.
        awaitMain { feed.size == 10 && feed.peek(0)?.location != null }
        // Unlike peek, get sends an access hint. Index 9 is the last of the ten loaded items, so
        // the presenter asks for the next page with lastNotificationId=n-10.
        feed.get(9)
        awaitMain { feed.size == 12 }
        assertEquals((1..12).map { "n-$it" }, feed.snapshot().items.map { it.notification.id })
        assertEquals("Home", feed.peek(11)?.location?.name)
        // requestCount counts every request so far, including those AppWiring answers, so this
        // drains them all in arrival order.
        val requests = List(server.requestCount) { server.takeRequest() }
        // The hint on item 9 leads to exactly one second-page request, not one per access.
        assertEquals(1, requests.count { it.path == "/notifications/api/v3/Notifications?lastNotificationId=n-10&top=0" })

        // Opening the centre is sent to the server with the instant stored as the last opening.
        val viewed = requests.single { it.path == "/notifications/api/v3/Notifications/viewed" }
        assertEquals("PUT", viewed.method)
        val opened = runBlocking { settings.getSettingInstant(SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE) }
        // The body's viewedAt has to equal the instant stored under the screen-opened setting, so
        // the same value is both saved and sent.
        assertEquals(opened, Instant.parse(JSONObject(viewed.body.readUtf8()).getString("viewedAt")))

        // The in-app message is shown with the home of its device until the user hides it.
        awaitMain { viewModel.taldeZo.value.isNotEmpty() }
        assertEquals(listOf("msg-1" to "Home"), viewModel.taldeZo.value.map { it.message.id.id to it.location?.name })
        // Hiding goes through HideInAppMessageUseCase on the shared repository, and taldeZo then
        // emits an empty list.
        viewModel.hideInAppMessage(viewModel.taldeZo.value.single().message)
        awaitMain { viewModel.taldeZo.value.isEmpty() }
        assertEquals(emptyList<Any>(), viewModel.taldeZo.value)
    }

    @Test
    fun aRefusedFirstPageShowsTheErrorInsteadOfAnEmptyFeed() {
        notificationsAvailable = false
        openCentre(synced = false)

        // The await returns once refresh turns into an error, and the assertion checks it again.
        awaitMain { feed.loadStateFlow.value?.refresh is LoadState.Error }
        assertTrue(feed.loadStateFlow.value?.refresh is LoadState.Error)
        // No items and a single first-page request show that the 503 was neither retried nor
        // followed by a next-page load.
        assertEquals(0, feed.size)
        val paths = List(server.requestCount) { server.takeRequest().path!! }
        assertEquals(listOf("/notifications/api/v3/Notifications?top=0"), paths.filter { it.startsWith("/notifications/api/v3/Notifications?") })
    }

    @Test
    fun newNotificationsSyncedWhileTheCentreIsOpenAreSignalledButTheFirstListIsNot() {
        val viewModel = openCentre(synced = true)
        scope.launch { viewModel.notificationsUpdated.collect { } }
        awaitMain { feed.size == 10 }
        // A value of null after the first ten arrive means the initial list does not count as an
        // update.
        assertEquals(null, viewModel.notificationsUpdated.value)

        // Adding id 11 and resyncing stores one new notification through the shared repository,
        // which makes notificationsUpdated emit Unit.
        stored = (1..11).toList().toIntArray()
        runBlocking { ResynchronizeNotificationsUseCase(repository)() }
        awaitMain { viewModel.notificationsUpdated.value != null }
        assertEquals(Unit, viewModel.notificationsUpdated.value)
    }

    /** Shows [viewModel]'s screen in the app's theme, as the fragment does. */
    private fun showCentre(viewModel: NotificationCenterViewModel): ComposeView {
        // With the global animator scale at zero, animations end at once instead of keeping the
        // looper busy. The setting is written before the activity and screen are created.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ComposeView(activity).apply {
            // The four lambdas are no-ops, so any navigation the screen requests is ignored here.
            setContent { VelvoNexTheme { NotificationCenterScreen(viewModel, {}, {}, {}, {}) } }
            activity.setContentView(this)
            screen = this
        }
    }

    /** The laid-out node of [view] that shows [text], once there is one. */
    private fun shown(view: ComposeView, text: String): SemanticsNode {
        // all flattens the unmerged semantics tree depth-first, starting from the root.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // find measures and lays out the root first, so the bounds are current. It then takes the
        // first node of non-zero width whose Text values include an exact match.
        fun find() = (view.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { n -> n.boundsInRoot.width > 0f && n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        // The lookup is retried with a 50 ms clock step until it matches. Failing to match makes
        // shown throw, which the short-feed test reads as absence.
        awaitMainClock(Duration.ofMillis(50)) { find() != null }
        return find()!!
    }

    /** With nothing to show, the empty state's text and set-up button stand in the middle of the screen, not at its left edge. */
    @Test
    fun withNoNotificationsTheEmptyStateIsCentredOnTheScreen() {
        // With no stored ids, the unsynced feed loads an empty first page and the empty state is
        // shown.
        stored = intArrayOf()
        val view = showCentre(openCentre(synced = false))
        val setUp = shown(view, "Set up notification alerts")
        // The button's centre has to sit within one pixel of half the view's width.
        assertEquals(view.width / 2f, setUp.boundsInRoot.center.x, 1f)
    }

    /** The notifications section keeps the screen's side margin, as the messages above it do, instead of touching its edges. */
    @Test
    fun theNotificationsKeepTheScreensSideMargin() {
        val view = showCentre(openCentre(synced = true))
        val header = shown(view, "Notifications")
        // 16 dp is converted to pixels with the display density. For example, at density 2 the
        // header's left edge must be at 32 px, within one pixel.
        assertEquals(16 * view.resources.displayMetrics.density, header.boundsInRoot.left, 1f)
    }

    /** A feed shorter than one page ends without the end-of-list text, which only closes a feed of ten or more. */
    @Test
    fun aShortFeedEndsWithoutTheEndOfListText() {
        // Three items are fewer than one ten-item page.
        stored = intArrayOf(1, 2, 3)
        val view = showCentre(openCentre(synced = true))
        shown(view, "Note 3")
        // shown throws when no node ever shows the text, so a failure here means the end-of-list
        // text is absent.
        assertTrue(runCatching { shown(view, "No more notifications") }.isFailure)
    }

    /** While the first page is on its way, the feed shows six placeholder rows. */
    @Test
    fun theLoadingFeedShowsSixPlaceholderRows() {
        // With the latch at one, the first page cannot answer, so the feed stays in its loading
        // state while the rows are counted.
        firstPageHeld = CountDownLatch(1)
        try {
            val view = showCentre(openCentre(synced = false))
            // Placeholder rows are counted by their test tag in the unmerged tree.
            fun loaders() = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
                .count { it.config.getOrNull(SemanticsProperties.TestTag) == "notificationsAndMessages_button_info" }
            awaitMainClock(Duration.ofMillis(50)) { loaders() > 0 }
            assertEquals(6, loaders())
        } finally {
            // Counting down in finally releases the blocked dispatch thread even when an assertion
            // fails, so server.shutdown in stop is not left waiting on it.
            firstPageHeld.countDown()
        }
    }

    /** A tapped ad opens in full with its disclaimer and the discount code the user can copy, not only its title and text. */
    @Test
    fun anOpenedAdShowsItsDisclaimerAndDiscountCode() {
        // The ad carries a disclaimer and a discount code, and its end date lies far ahead, so it
        // is not treated as finished.
        inAppMessages = """[{"id":"ad-1","title":"Heat pump offer","body":"Save on heating","type":"CompanyAd","isHidable":true,
            "endDate":"2099-01-31T00:00:00Z","disclaimerText":"Terms apply","discountCode":"HEAT20"}]"""
        val viewModel = openCentre(synced = true)
        runBlocking { ResynchronizeTaldeZoUseCase(app.inAppMessageRepository)() }
        val view = showCentre(viewModel)
        // The walk goes from the title's node up through its parents to the first one with an
        // OnClick action, and invokes that action as a tap on the ad.
        generateSequence(shown(view, "Heat pump offer")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // The opened ad is a dialog of its own: its texts are those of the compositions in the dialogs shown
        fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d ->
            fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
            // roots collects every Compose root in the dialog's window by walking the view tree
            // depth-first. The texts of all their semantics nodes are then gathered into one list.
            roots(d.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        awaitMainClock(Duration.ofMillis(50)) { "Save on heating" in dialogTexts() }
        // The failure message lists every dialog text so that a missing one can be seen.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Terms apply", "HEAT20")))
    }
}
