/*
 * Checks the consents screen in two ways: through the view model against a mock server, and by
 * rendering consentsScaffold in a Robolectric activity. In the first test a decline is recorded
 * through the use case before the view model exists, so the list starts with one consent answered
 * no. Each later action follows the same steps: its server reply is enqueued, the action is
 * triggered on the view model, the resulting state is awaited in uiState, and the request body the
 * server received is checked. The compose tests pause the Choreographer and restart the compose
 * dispatcher, then advance the main clock until the wanted semantics node appears.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.ConsentUi
import java.time.Duration
import com.norriria.watts.velvonex.feature.privivio.PriviVioWiring
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveConsentListUseCase
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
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

/** The user gives a consent declined before, and later withdraws it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentsViewModelTest {
    private val app = PriviVioWiring()

    @After
    fun stop() = app.stop()

    /**
     * Waits until the list holds exactly one consent with the wanted answer and no action in
     * progress. Requiring the in-progress flag to be off keeps callers from reading a state caught
     * while a request is still running.
     */
    private fun shown(viewModel: ConsentsViewModelViewModel, consent: Boolean): ConsentsUiState.Ready =
        app.awaitValue({ viewModel.uiState.value }) {
            (it as? ConsentsUiState.Ready)?.consentsList?.singleOrNull()?.let { c -> c.hasConsent == consent && !c.isActionInProgress } == true
        } as ConsentsUiState.Ready

    @Test
    fun acceptingAndDecliningAConsentIsSentAndShown() {
        // Only one agreement, C1, is synced, so the list has a single candidate for the
        // singleOrNull check in shown.
        app.sync("[" + app.agreement("C1", 1, "Newsletter", """{"Title":"News","TextSections":[{"Header":"Mail","Text":"Offers by mail"}]}""") + "]")
        // The list shows the consents the user has answered; this one was declined before.
        app.server.enqueue(MockResponse().setBody("""{"LegalAgreementId":"C1","CreatedAt":"2026-01-01T10:00:00Z","Action":2}"""))
        // Declines C1 directly through the use case. Calling first() waits for its first emission,
        // so the enqueued reply is used before the view model subscribes.
        runBlocking { AcceptOrDeclineLegalAgreementUseCase(app.repository)(LegalAgreementId("C1"), false).first() }
        // Takes the decline request off the server's queue, so the takeRequest calls below return
        // the accept and decline requests instead of this one.
        app.server.takeRequest()
        val viewModel = ConsentsViewModelViewModel(
            ObserveConsentListUseCase(app.repository), AcceptOrDeclineLegalAgreementUseCase(app.repository),
        )
        app.scope.launch { viewModel.uiState.collect { } }
        assertEquals("C1", shown(viewModel, consent = false).consentsList.single().id)

        app.server.enqueue(MockResponse().setBody("""{"LegalAgreementId":"C1","CreatedAt":"2026-02-01T10:00:00Z","Action":1}"""))
        // The reply with Action 1 is enqueued before the call because the mock server hands out
        // queued replies in order.
        viewModel.performActionAccept("C1")
        assertEquals(null, shown(viewModel, consent = true).acceptDeclineActionError)
        // An accept is sent as action 1; the decline below is sent as action 2.
        assertEquals("""{"LegalAgreementId":"C1","action":1}""", app.server.takeRequest().body.readUtf8())

        app.server.enqueue(MockResponse().setBody("""{"LegalAgreementId":"C1","CreatedAt":"2026-02-02T10:00:00Z","Action":2}"""))
        viewModel.performActionDecline("C1")
        assertEquals(null, shown(viewModel, consent = false).acceptDeclineActionError)
        assertEquals("""{"LegalAgreementId":"C1","action":2}""", app.server.takeRequest().body.readUtf8())
    }

    @Test
    fun aConsentsTextIsShownBelowTheTopBar() {
        // The Choreographer is paused before the compose dispatcher is restarted and the activity
        // built, so frames advance through awaitMainClock rather than on their own.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The Ready state is passed straight to the composable, so no view model or server is
        // involved in this test.
        val state = ConsentsUiState.Ready(listOf(ConsentUi("C1", "News", "Offers by mail", false, false)), null)
        val view = ComposeView(activity).apply { setContent { consentsScaffold(state, {}, {}, {}, {}, {}) } }
        activity.setContentView(view)

        // Flattens the semantics tree depth first, listing each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Reads the unmerged tree of the compose root, taken as the ComposeView's first child; the
        // result is empty until that root exists.
        fun nodes() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // Finds the node whose text list contains the consent's body text.
        fun text() = nodes().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "Offers by mail" } == true }
        awaitMainClock(Duration.ofMillis(50)) { text() != null }
        // The top bar's back and close buttons are its clickable nodes that are no switch
        val topBarBottom = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.ToggleableState !in it.config }
            .maxOf { it.boundsInRoot.bottom }
        // The text's top edge must be at or below the lowest bottom edge of those buttons; if not,
        // the message reports both values.
        assertTrue("text at ${text()!!.boundsInRoot.top}, top bar to $topBarBottom", text()!!.boundsInRoot.top >= topBarBottom)
    }

    /** When the consent list failed, which dismissing does not clear, OK on the error dialog takes the user back. */
    @Test
    fun okOnTheListErrorDialogGoesBack() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var wentBack = false
        val view = ComposeView(activity).apply {
            // The error state is passed in directly. Only the fifth callback records anything, and
            // it is the one OK is expected to call.
            setContent { consentsScaffold(ConsentsUiState.Error(RuntimeException("db")), {}, {}, {}, { wentBack = true }, {}) }
        }
        activity.setContentView(view)

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Collects compose roots under a view, searching through view groups, because the dialog's
        // decor view wraps its compose root.
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // The dialog is a window of its own
        fun ok() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "OK" } == true }
        // Waits until a dialog that is showing contains a node with the text OK.
        awaitMainClock(Duration.ofMillis(50)) { ok() != null }
        // The text node may carry no click action itself, so the search walks up through its
        // parents to the first node that has one and invokes that action directly.
        generateSequence(ok()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue(wentBack)
    }
}
