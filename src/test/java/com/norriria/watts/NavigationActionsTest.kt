package com.norriria.watts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragmentDirections
import com.norriria.watts.velvonex.feature.insight.InsightFragmentDirections
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 34, 61, 64, 86 and 96b: where a screen navigates by an action id, the dashboard's graph holds that action from
 * the screen's destination and it leads to the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationActionsTest {
    /** The graph's fragment destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val nav: NavController = run {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "nav").commitNow()
        host.navController.apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.xml.navigation_dashboard)
        }
    }

    /** Opens [graph] and then its [screen], as the user reaches that screen. */
    private fun openScreen(graph: Int, screen: Int) {
        nav.navigate(graph)
        nav.navigate(screen)
        assertEquals(screen, nav.currentDestination?.id)
    }

    private fun assertLeadsTo(expected: Int, directions: NavDirections) {
        nav.navigate(directions)
        assertEquals(expected, nav.currentDestination?.id)
    }

    @Test
    fun eachScreensActionLeadsToItsNextScreen() {
        nav.navigate(R.id.insight_fragment)
        assertLeadsTo(R.id.valtaNexSetupIntroFragment, InsightFragmentDirections.actionInsightFragmentToAddValtaNexSelectLocation())

        openScreen(R.id.wo_legal_agreements_navigation_graph, R.id.termsListFragment)
        nav.navigate(R.id.action_termsListFragment_to_termsItemPresentationFragment, bundleOf("id" to "terms-1"))
        assertEquals(R.id.termsItemPresentationFragment, nav.currentDestination?.id)

        openScreen(R.id.wo_legal_agreements_navigation_graph, R.id.privacyPolicyFragment)
        assertLeadsTo(R.id.userDataAggregationFragment, PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToUserDataAggregationFragment())
    }

    @Test
    fun leavingTheConsentAndRemovingACardReturnToTheDashboardStart() {
        openScreen(R.id.graph_telritra, R.id.telriTraConsentFragment)
        nav.navigate(R.id.action_nav_device_consent_telritra)
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })

        openScreen(R.id.watts_live_settings_nav_graph, R.id.settingsScreenFragment)
        assertLeadsTo(R.id.devicePresentationSwitcherFragment, SettingsScreenFragmentDirections.actionGlobalDashboardFragment())
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })
    }
}
