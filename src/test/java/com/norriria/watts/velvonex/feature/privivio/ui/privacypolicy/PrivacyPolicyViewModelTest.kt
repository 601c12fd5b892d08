/*
 * Checks the privacy policy screen twice: through the view model after a sync, and by rendering
 * PrivacyPolicyContent with a ready state in a Robolectric activity. The sync test compares each
 * section's id, title and header and text pairs, plus the agreement id on every section. Both
 * compose tests follow one pattern: pause the Choreographer, restart the compose dispatcher, set
 * the content, then advance the main clock until a node found by text or test tag appears. After
 * that they check the layout or invoke a click.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.semantics.testid.UITestId
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import java.time.Duration
import kotlinx.collections.immutable.persistentListOf
import com.norriria.watts.velvonex.feature.privivio.PriviVioWiring
import com.norriria.watts.velvonex.feature.privivio.domain.ObservePrivacyPolicyListUseCase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user reads the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPolicyViewModelTest {
    private val app = PriviVioWiring()

    @After
    fun stop() = app.stop()

    @Test
    fun theSyncedPolicyIsShownSectionBySection() {
        // Two subsections inside one agreement; each is expected to come out as its own item, with
        // PolicySubSection as its id.
        val content = """{"PrivacyPolicySections":[
            {"PolicySubSection":1,"Title":"Who we are","TextSections":[{"Header":"Us","Text":"A utility"}]},
            {"PolicySubSection":7,"Title":"Your data","TextSections":[{"Header":"Export","Text":"Ask by e-mail"}]}]}"""
        // agreement yields a single JSON element, which is wrapped in brackets here to form the
        // array that sync receives.
        app.sync("[" + app.agreement("P1", 0, "Privacy", content) + "]")

        val viewModel = PrivacyPolicyViewModel(ObservePrivacyPolicyListUseCase(app.repository))
        app.scope.launch { viewModel.uiState.collect { } }
        val shown = app.awaitValue({ viewModel.uiState.value }) { it is PrivacyPolicyUiState.Ready }
        // Lists are compared in order, so the sections must come out as given in the content: 1
        // first, then 7.
        assertEquals(
            listOf(Triple(1, "Who we are", listOf("Us" to "A utility")), Triple(7, "Your data", listOf("Export" to "Ask by e-mail"))),
            (shown as PrivacyPolicyUiState.Ready).privacyPolicyList.map { Triple(it.id, it.title, it.text) },
        )
        // Both sections come from the same agreement, so the set of agreement ids reduces to just
        // P1.
        assertEquals(setOf("P1"), shown.privacyPolicyList.map { it.legalAgreementId }.toSet())
    }

    @Test
    fun thePolicysFirstHeadingIsShownBelowTheTopBar() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The state is built directly, with no view model. The section's header, Us, is the text
        // the test looks for.
        val state = PrivacyPolicyUiState.Ready(persistentListOf(PrivacyPolicyModel("P1", 1, "Privacy", "Who we are", listOf("Us" to "A utility"))))
        // All callbacks are empty here; the export test below sets the first one.
        val view = ComposeView(activity).apply { setContent { PrivacyPolicyContent(state, {}, {}, {}) } }
        activity.setContentView(view)

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Unmerged tree of the compose root, taken as the ComposeView's first child; the result is
        // empty while that root does not exist yet.
        fun nodes() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        fun heading() = nodes().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "Us" } == true }
        awaitMainClock(Duration.ofMillis(50)) { heading() != null }
        // The top bar's back and close buttons are the clickable nodes other than the download button
        val topBarBottom = nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } != UITestId.Privacy.downloadDataButton }
            .maxOf { it.boundsInRoot.bottom }
        // The heading's top edge must be at or below the lowest bottom edge of those buttons.
        assertTrue("heading at ${heading()!!.boundsInRoot.top}, top bar to $topBarBottom", heading()!!.boundsInRoot.top >= topBarBottom)
    }

    @Test
    fun thePolicyLeadsToTheDataExport() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A single section with id 7 and the same title as the synced data section above; the test
        // relies on this section making the download button appear.
        val state = PrivacyPolicyUiState.Ready(persistentListOf(PrivacyPolicyModel("P1", 7, "Privacy", "Your data", listOf("Export" to "Ask by e-mail"))))
        var exportOpened = false
        // The first callback records that the export was opened.
        val view = ComposeView(activity).apply { setContent { PrivacyPolicyContent(state, { exportOpened = true }, {}, {}) } }
        activity.setContentView(view)

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // Found by test tag rather than by text, so the lookup does not depend on the button's
        // label.
        fun button() = nodes().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == UITestId.Privacy.downloadDataButton }
        // Passes an explicit timeout of 3,000 ms, unlike the other waits in this file.
        awaitMainClock(Duration.ofMillis(50), timeoutMs = 3_000) { button() != null }
        // Invokes the click action directly instead of simulating a touch; the !! fails the test
        // if the node has no such action.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(exportOpened)
    }
}
