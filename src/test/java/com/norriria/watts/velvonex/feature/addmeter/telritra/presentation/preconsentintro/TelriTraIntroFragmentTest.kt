/*
 * Covers two screens of the grid-consent flow, both driven by a paused choreographer and an
 * advancing main clock. The first test runs the intro fragment under a real NavHostFragment whose
 * "fragment" navigator is replaced by RecordingNavigator, so navigation only updates the
 * controller's back stack and never creates fragments. The second shows the pre-consent
 * information screen on a short display and follows its card's scroll position.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.R
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationScreen
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The grid-consent intro plays its animation and moves on, and Back from the next step does not replay it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelriTraIntroFragmentTest.InjectingApplication::class)
class TelriTraIntroFragmentTest {
    /** The app's injector gives the fragments their logger only. */
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * Only BaseVelvoNexFragment instances receive a logger; injecting anything else does
         * nothing.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as? BaseVelvoNexFragment)?.logger = DummyLogger() }
    }

    /** The graph's destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Test
    fun theIntroMovesOnByItselfAndLeavesNoIntroBehindForBack() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, "nav").commitNow()
        val nav = host.navController
        // Added before setGraph so the graph's fragment destinations are created by this
        // navigator.
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.xml.navigation_dashboard)
        // Puts the consent flow on the back stack; the final assertion expects Back from the
        // information step to reach devicePresentationSwitcherFragment.
        nav.navigate(R.id.action_global_addMeterTelriTraConsent)

        // The intro is added by hand because the recording navigator never creates fragments; it
        // is placed in the host's own view container.
        val intro = TelriTraIntroFragment().apply { arguments = TelriTraIntroFragmentArgs().toBundle() }
        host.childFragmentManager.beginTransaction().add(host.requireView().id, intro, "intro").commitNow()
        // Nothing in the test navigates, so reaching the information destination shows the intro
        // moved on by itself.
        awaitMainClock(Duration.ofMillis(100)) { nav.currentDestination?.id == R.id.telriTraPreConsentInformationFragment }

        assertEquals(R.id.telriTraPreConsentInformationFragment, nav.currentDestination?.id)
        // Landing on devicePresentationSwitcherFragment after one pop means the intro left no
        // entry of its own between the two.
        nav.popBackStack()
        assertEquals(R.id.devicePresentationSwitcherFragment, nav.currentDestination?.id)
    }

    // A screen short enough that the card's content scrolls
    @Test
    @Config(qualifiers = "h360dp")
    fun theNextStepsCardShowsItsTopFirstAndScrollsToItsOkButtonLater() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The screen is shown directly with empty callbacks, without its fragment or navigation.
        val view = ComposeView(activity).apply { setContent { TelriTraPreConsentInformationScreen({}, {}, {}) } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Finds the first node that carries a vertical scroll range and treats it as the card; it
        // is read again on each call, so values are current.
        fun card() = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .firstNotNullOf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) }
        // Six 50 ms steps (300 ms of main clock) with short real sleeps let the first frames lay
        // out while the card must still be at its top.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5) }

        assertEquals(0f, card().value(), 0f)
        // After its pause the card scrolls to its end by itself
        awaitMainClock(Duration.ofMillis(50)) { card().value() > 0f && card().value() == card().maxValue() }
        assertTrue("scrolled to ${card().value()} of ${card().maxValue()}", card().value() > 0f && card().value() == card().maxValue())
    }
}
