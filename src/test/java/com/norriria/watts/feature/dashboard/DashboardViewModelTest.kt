/*
 * Robolectric tests of the dashboard activity and its view models, run against the application's
 * shared mock backend. syncCompanyAd makes the backend offer one company ad. It builds the in-app
 * message repository from the remote module's providers over the app's own database DAOs, then
 * resynchronizes it, so the ad is stored before any view model reads it. Some tests collect view
 * model flows on a main-dispatcher scope that stop() cancels. Others set up a full activity, wait
 * for the company ad dialog's Compose content and invoke click actions found in its semantics
 * tree. The rest check navigation back stacks and the device registration request sent when a push
 * token arrives.
 */
package com.norriria.watts.feature.dashboard

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import app.dashboard.TokenCompleteListener
import com.google.android.gms.tasks.Tasks
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import java.time.Duration
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageCompanyAdDialogFragment
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.InAppMessageRemoteModule
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** On the dashboard's start the user sees the company ad once, and the phone is registered for push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class DashboardViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * get() only constructs the activity and runs no lifecycle step, so the view models used by
     * the flow-collecting tests come from this manual inject call.
     */
    private val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
    /**
     * Collectors launched here run on the main looper, which the await helpers drive.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels every collector the tests launched, so none keeps running into the next test.
     */
    @After
    fun stop() = scope.cancel()

    /**
     * The assertion after the wait makes the test fail if the condition still does not hold when
     * awaitMain returns, instead of carrying on.
     */
    private fun awaitUntil(done: () -> Boolean) { awaitMain(done = done); assertTrue(done()) }
    /** With the frames paused (see ShadowChoreographer below), the looper's clock moves on a frame at a time. */
    private fun awaitFrames(done: () -> Boolean) { awaitMainClock(Duration.ofMillis(16), done = done); assertTrue(done()) }

    /** The in-app message sync stores the company ad the backend offers */
    private fun syncCompanyAd(actionButton: String = "null"): InAppMessageRepository {
        // Only paths ending in /InAppMessages get the one-ad list; every other request gets a 404.
        backend.dispatcher = object : Dispatcher() {
            // actionButton is pasted into the JSON unquoted. The default "null" becomes a JSON
            // null, and an object literal becomes an action button.
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/InAppMessages")) MockResponse().setBody(
                """[{"id":"ad-1","title":"Heat pump offer","body":"Save on heating","type":"CompanyAd","deviceId":null,"isHidable":true,
                "imageUrl":null,"endDate":"2099-01-31T00:00:00Z","disclaimerText":null,"discountCode":null,"actionButton":$actionButton}]"""
            ) else MockResponse().setResponseCode(404)
        }
        // The local data source uses the app database's DAOs, so the synced ad lands in the tables
        // the activity's own repository reads.
        val module = InAppMessageRemoteModule()
        val repository = module.provideInAppMessageRepository(
            module.provideInAppMessageLocalDataSource(app.wattsDatabase.inAppMessageForDeviceDao(), app.wattsDatabase.inAppMessageCompanyAdDao(), DummyLogger()),
            module.provideInAppMessageRemoteDataSource(
                module.provideInAppMessageService(RetrofitFactory.getRetrofit(OkHttpClient(), backend.url("/").toString())), DummyLogger()
            ),
        )
        // Blocks until the sync has stored the ad, so later observers start with it already
        // present.
        runBlocking { repository.resynchronizeTaldeZo() }
        // Returned so tests can query the ad's hidden status after acting on it.
        return repository
    }

    /**
     * Flow-level check: the view model offers the synced ad, and marking it shown removes it from
     * the repository's query for ads that are not hidden.
     */
    @Test
    fun theCompanyAdFromTheSyncIsShownOnceAndThenMarkedAsShown() {
        val repository = syncCompanyAd()
        var shown: InAppMessage.CompanyAd? = null
        // Keeps only the latest emission; the test reads it once it is non-null.
        scope.launch { activity.viewModel.companyAdMessage.collect { shown = it } }

        awaitUntil { shown != null }
        assertEquals("Heat pump offer", shown!!.title)

        // The ad's id wraps a plain id, which onInAppMessageShown takes unwrapped.
        activity.viewModel.onInAppMessageShown(shown!!.id.id)
        // Polls the repository with the same arguments each time until the marked ad no longer
        // appears.
        awaitUntil { runBlocking { repository.observeCompanyAdTaldeZo(true, listOf(InAppMessageHiddenStatus.NOT_HIDDEN)).first() }.isEmpty() }
    }

    /** The ad's close button records it as shown, so the dialog does not open again on the dashboard's next start. */
    @Test
    fun closingTheCompanyAdDialogMarksTheAdAsShown() {
        // While paused, frames advance only with the looper clock, which awaitFrames moves 16 ms
        // per step.
        ShadowChoreographer.setPaused(true) // the start tab's spinner asks for a frame on every frame
        val repository = syncCompanyAd()
        // setup() runs the activity through create, start and resume, so the dashboard opens the
        // dialog by itself.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        // Looked up by tag on every call, because the fragment appears after start and disappears
        // on close.
        fun dialog() = dashboard.supportFragmentManager.findFragmentByTag(InAppMessageCompanyAdDialogFragment.TAG)
        // The dialog's view counts as ready when it holds exactly one child, the Compose root cast
        // below.
        awaitFrames { (dialog()?.view as? ViewGroup)?.childCount == 1 }

        // Depth-first search for the first node with a click action. With no action button in the
        // ad, that first clickable node is the one the test treats as the close control.
        fun close(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { close(it) }
        val root = ((dialog()!!.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Invokes the click action directly on the semantics node, without a touch event.
        close(root)!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Both conditions must hold together: the dialog fragment is gone and the repository no
        // longer lists the ad as not hidden.
        awaitFrames { dialog() == null && runBlocking { repository.observeCompanyAdTaldeZo(true, listOf(InAppMessageHiddenStatus.NOT_HIDDEN)).first() }.isEmpty() }
        // Takes the set-up activity down its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** The ad's link button records the ad as shown, closes the dialog and opens the link. */
    @Test
    fun theCompanyAdsLinkButtonOpensItsLink() {
        ShadowChoreographer.setPaused(true) // the start tab's spinner asks for a frame on every frame
        // Gives the ad an action button, which adds a labelled clickable to the dialog.
        val repository = syncCompanyAd("""{"buttonText":"See offer","url":"https://offers.example/heat-pump","inAppNavigation":null}""")
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        fun dialog() = dashboard.supportFragmentManager.findFragmentByTag(InAppMessageCompanyAdDialogFragment.TAG)
        awaitFrames { (dialog()?.view as? ViewGroup)?.childCount == 1 }

        // Collects the text of a node and all its descendants, because in the unmerged tree the
        // label sits on a child of the clickable node.
        fun SemanticsNode.texts(): List<String> = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + children.flatMap { it.texts() }
        // The first node in depth-first order that is clickable and has "See offer" somewhere in
        // its subtree. That is the outermost match, not the text node itself.
        fun button(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick) && "See offer" in node.texts()) node else node.children.firstNotNullOfOrNull { button(it) }
        val root = ((dialog()!!.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        button(root)!!.config[SemanticsActions.OnClick].action!!.invoke()

        awaitFrames { dialog() == null && runBlocking { repository.observeCompanyAdTaldeZo(true, listOf(InAppMessageHiddenStatus.NOT_HIDDEN)).first() }.isEmpty() }
        // The shadow records the intent the dashboard started; its data string must be the ad's
        // URL.
        assertEquals("https://offers.example/heat-pump", shadowOf(dashboard).nextStartedActivity.dataString)
        controller.pause().stop().destroy()
    }

    /** A company ad the user has not hidden rings the app bar's bell, also with no device message beside it */
    @Test
    fun aCompanyAdAloneRingsTheNotificationBell() {
        // Stores only the company ad; no device message is synced.
        syncCompanyAd()
        var alarm = false
        // Records the latest bell state from the app bar's view model.
        scope.launch { activity.appBarViewModel.notificationAlarm.collect { alarm = it } }

        awaitUntil { alarm }
    }

    /** The grid consent's return link opens the consent-given screen inside the TelriTra flow */
    @Test
    fun theGridConsentReturnOpensTheConsentGivenScreen() {
        // newIntent yields several intents; the last one is used to launch the dashboard at the
        // requested destination.
        val intent = DashboardActivity.newIntent(app, DashboardActivity.Companion.DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN).intents.last()
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        // The ids of the destinations on the current back stack, in stack order.
        val destinations = controller.get().navController.currentBackStack.value.map { it.destination.id }
        // Only the top two entries are compared: the graph itself, then the consent-given fragment
        // inside it.
        assertEquals(listOf(com.norriria.watts.R.id.graph_telritra, com.norriria.watts.R.id.telriTraConsentGivenFragment), destinations.takeLast(2))
        controller.pause().stop().destroy()
    }

    /** Tapping a tab that is already on the back stack returns to it, so Back does not show the tabs between again */
    @Test
    fun aTabTappedAgainIsReturnedToNotStackedAgain() {
        // The switcher's spinner asks for a frame on every frame
        ShadowChoreographer.setPaused(true)
        // The full lifecycle is needed so that navController and the bottom navigation exist.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        // Selects History, then Price, then History again. If each tap simply pushed, the filtered
        // stack would read [history, price, history]; the expected result is a single history
        // entry with no price entry above it.
        dashboard.selectBottomNavItem(BottomNavItemConfig.History)
        dashboard.selectBottomNavItem(BottomNavItemConfig.Price)
        dashboard.selectBottomNavItem(BottomNavItemConfig.History)
        val destinations = dashboard.navController.currentBackStack.value.map { it.destination.id }
        // The filter keeps only the two tab ids, so other entries such as the start destination do
        // not affect the comparison.
        assertEquals(listOf(com.norriria.watts.R.id.historyFragment), destinations.filter { it == com.norriria.watts.R.id.historyFragment || it == com.norriria.watts.R.id.priceFragment })
        controller.pause().stop().destroy()
    }

    /**
     * End-to-end check of the device registration request that follows a completed token task.
     */
    @Test
    fun theFcmTokenIsRegisteredForTheSignedInUserAndThisPhone() {
        // Every request succeeds, so neither sign-in nor registration is stopped by an error
        // status.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(200)
        }
        // Drains requests left on the shared backend by earlier steps, using a zero timeout, so
        // the takeRequest below sees the registration request.
        while (backend.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        // The error callback rethrows, so a failed sign-in fails the test. Idling the main looper
        // afterwards runs whatever the flow posted.
        app.authorizationService.startSignInFlow(activity, {}, { throw it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        // The user id saved here is one of the values the registration body must contain.
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // The registration body is expected to carry this ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")

        // Feeds the listener an already-successful task holding the token, as if token retrieval
        // had finished.
        TokenCompleteListener(activity, 0).onComplete(Tasks.forResult("fcm-token-1"))

        // Waits up to 10 s; the !! fails the test if no request arrived.
        val request = backend.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /pushnotifications/api/v1/DeviceRegistration", "${request.method} ${request.path}")
        // The bearer header is expected to come from the sign-in started above.
        assertEquals("bearer standin-access-token", request.getHeader("Authorization"))
        val body = request.body.readUtf8()
        // Passes the body as the assertion message so a failure prints it. Each value is checked
        // as a quoted JSON string.
        assertTrue(body, listOf("\"fcm-token-1\"", "\"android-1\"", "\"user-1\"", "\"gcm\"").all { body.contains(it) })
    }
}
