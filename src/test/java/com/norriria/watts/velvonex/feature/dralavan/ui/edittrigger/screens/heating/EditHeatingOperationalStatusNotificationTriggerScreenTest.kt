/*
 * Renders the heating operational status edit screen in a Robolectric activity and checks which
 * colour its explanation text is drawn in. The view model is built from DralaVanModule providers
 * around use cases over the wiring's repositories, and it receives deviceId and triggerType
 * through SavedStateHandle. Before composing, the test pauses the choreographer and restarts the
 * compose dispatcher. It then searches the unmerged semantics tree for the node that shows the
 * explanation string, and reads that node's text layout to get the style it was drawn with.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens a heating operational status alert. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditHeatingOperationalStatusNotificationTriggerScreenTest {
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    @Test
    fun theExplanationIsNotDrawnInThePagesOwnColour() {
        val viewModel = EditHeatingOperationalStatusNotificationTriggerViewModel(
            DralaVanModule().provideObservesEditNotificationTrigger(
                ObserveLocationUseCase(app.locationsRepository, app.deviceRepository), ObserveNotificationTriggerUseCase(app.repository), Dispatchers.Default,
            ),
            DralaVanModule().providePerformsGeneralEditNotificationTriggerActions(
                RemoveNotificationTriggerUseCase(app.repository), UpdateNotificationTriggerActiveStateUseCase(app.repository, app.deviceRepository), Dispatchers.Default,
            ),
            SavedStateHandle(mapOf("deviceId" to "dev-1", "triggerType" to "DAILY")),
        )
        // Frames are paused, so the frame timing comes from awaitMainClock below rather than from
        // the choreographer.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // The screen is wrapped in VelvoNexTheme so its colours come from the theme whose
            // surfacePrimary is compared at the end; the three empty lambdas ignore the screen's
            // callbacks.
            setContent { VelvoNexTheme { EditHeatingOperationalStatusNotificationTriggerScreen(viewModel, {}, {}, {}) } }
        }
        activity.setContentView(view)

        // The text is read from resources, so the match follows whatever string the current
        // configuration resolves.
        val explanation = activity.getString(com.norriria.watts.R.string.alert_when_pump_will_be_alerted)
        // Depth-first search: a node matches when any entry of its Text property equals the
        // explanation; otherwise the result is the first matching descendant, or null when there
        // is none.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == explanation } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // Returns null until the compose root is the view's first child and the text node exists;
        // the unmerged tree keeps the text node from being folded into a parent.
        fun text() = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Stays null while nothing matches, so the wait ends only once the explanation text has
        // been composed.
        awaitMainClock(Duration.ofMillis(50)) { text() != null }

        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the node's layout to the list; single() requires exactly one,
        // and its input style holds the colour the text is drawn in.
        text()!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // The page is the scaffold's surface; text in that colour cannot be seen
        assertNotEquals(VelvoNexColors().surfacePrimary, layouts.single().layoutInput.style.color)
    }
}
