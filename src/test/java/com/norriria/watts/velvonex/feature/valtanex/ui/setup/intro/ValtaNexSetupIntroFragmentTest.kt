/*
 * Checks the intro step for navigation and layout. Two tests host a NavHostFragment in a
 * FragmentActivity and replace its "fragment" navigator with RecordingNavigator, so graph
 * destinations go on the back stack without their fragments being created. The intro fragment is
 * then added by hand as a child of the host. The third test composes the intro screen alone and
 * compares the bounds of its close button and primary button.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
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
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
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

/**
 * The user opens the live card setup; with skipIntro the intro hands straight over to choosing the location;
 * closing the setup returns to the screen it was opened from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ValtaNexSetupIntroFragmentTest.InjectingApplication::class)
class ValtaNexSetupIntroFragmentTest {
    /** The app's injector gives the fragments their logger only. */
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * For a BaseVelvoNexFragment the injector only sets a DummyLogger, and every other target
         * is left as it is.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as? BaseVelvoNexFragment)?.logger = DummyLogger() }
    }

    /** The setup graph's destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Plain NavDestination objects keep the graph's ids with no fragment class behind them.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the NavController the navigation took place, so the
         * destination is put on the back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Every pop reports success, so the controller drops the entry from its back stack.
         */
        override fun popBackStack() = true
    }

    @Test
    fun skipIntroGoesOnToTheLocationChoiceAndLeavesNoIntroBehind() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "nav").commitNow()
        val nav = host.navController
        // Registered before setGraph, so the graph's fragment destinations are built by this
        // navigator.
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        // The setup graph starts at the intro destination, as the next line checks.
        nav.setGraph(R.xml.wo_add_watts_live_navigation_graph)
        assertEquals(R.id.valtaNexSetupIntroFragment, nav.currentDestination?.id)

        val intro = ValtaNexSetupIntroFragment().apply { arguments = ValtaNexSetupIntroFragmentArgs(skipIntro = true).toBundle() }
        // Added as a child of the host so the intro reaches the host's NavController.
        host.childFragmentManager.beginTransaction().add(intro, "intro").commitNow()
        // Runs the pending main looper work, including the navigation the intro starts with
        // skipIntro.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.valtaNexSetupSelectLocationFragment, nav.currentDestination?.id)
        // Only the graph and the location choice remain, so the intro was popped rather than left
        // beneath it.
        assertEquals(listOf(R.id.wo_add_watts_live_navigation_graph, R.id.valtaNexSetupSelectLocationFragment), nav.currentBackStack.value.map { it.destination.id })
    }

    @Test
    fun closingTheSetupReturnsToTheScreenItWasOpenedFrom() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "nav").commitNow()
        val nav = host.navController
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.xml.navigation_dashboard)
        // The global action opens the setup on top of the dashboard graph's start destination.
        nav.navigate(R.id.action_global_addValtaNex)

        val intro = ValtaNexSetupIntroFragment().apply { arguments = ValtaNexSetupIntroFragmentArgs(skipIntro = true).toBundle() }
        host.childFragmentManager.beginTransaction().add(intro, "intro").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing removes every setup entry from the back stack.
        intro.closeValtaNexSetup()

        // Only the dashboard graph and devicePresentationSwitcherFragment are left, the screen the
        // setup was opened from.
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })
    }

    @Test
    fun theIntroButtonsStandBelowTheTopBar() {
        // Frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { ValtaNexSetupIntroScreen({}, {}) } } }
        activity.setContentView(view)
        // 500 ms of main looper time lets the composition lay out before the bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Flattens the unmerged semantics tree, each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val close = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "global_button_close" }
        val howItWorks = activity.getString(R.string.valtanex_setup_intro_primaryButton)
        val primary = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == howItWorks } == true }
        // A primary top at or below the close button's bottom means the two do not overlap
        // vertically.
        assertTrue("${primary.boundsInRoot} under ${close.boundsInRoot}", primary.boundsInRoot.top >= close.boundsInRoot.bottom)
    }
}
