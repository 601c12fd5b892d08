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
import com.norriria.watts.velvonex.feature.addmeter.telritra.closeTelriTra
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing.HomegridPairingConnectionEthernetFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragmentDirections as SwitcherDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragmentDirections as SystemSettingsDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragmentDirections
import com.norriria.watts.velvonex.feature.insight.InsightFragmentDirections
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 34, 61, 64, 70, 72, 77, 79, 81, 83, 86 and 96b: where a screen navigates by an action id, the dashboard's graph
 * holds that action from the screen's destination and it leads to the next screen.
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

    /** Opens [graph] and then its [screen] with [args], as the user reaches that screen. */
    private fun openScreen(graph: Int, screen: Int, args: Bundle? = null) {
        nav.navigate(graph, args)
        nav.navigate(screen, args)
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
        nav.closeTelriTra()
        assertEquals(R.id.devicePresentationSwitcherFragment, nav.currentDestination?.id)
        openScreen(R.id.graph_telritra, R.id.telriTraConsentFragment)
        nav.navigate(R.id.action_nav_device_consent_telritra)
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })

        openScreen(R.id.watts_live_settings_nav_graph, R.id.settingsScreenFragment)
        assertLeadsTo(R.id.devicePresentationSwitcherFragment, SettingsScreenFragmentDirections.actionGlobalDashboardFragment())
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })
    }

    @Test
    fun theHomegridScreensActionsLeadToTheirNextSteps() {
        val settings = HomegridNavigationNavigateTo.HomegridSettings("loc-1", "dev-1", "Home")
        val site = bundleOf("locationId" to "loc-1", "serialNo" to "HG-1", "deviceId" to "dev-1", "locationName" to "Home", "navigateTo" to settings)
        nav.navigate(R.id.homegrid_graph)
        assertLeadsTo(R.id.homegridNavigationSwitcherFragment, HomegridDashboardFragmentDirections.actionHomegridDashboardFragmentToHomegridPairingStart(HomegridNavigationNavigateTo.PairingStart("loc-1")))
        assertLeadsTo(R.id.draleRoIntroPairingFragment, SwitcherDirections.actionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment("loc-1"))
        nav.navigate(R.id.homegridNavigationSwitcherFragment, site)
        assertLeadsTo(R.id.homegridSettingsDeviceSettingsFragment, SwitcherDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment("loc-1", "dev-1", "Home"))
        assertLeadsTo(R.id.homegridSettingsConnectionWifiFragment, HomegridSettingsDeviceSettingsFragmentDirections.actionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment("loc-1", "dev-1"))

        nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
        assertLeadsTo(R.id.homegridSettingsDeviceSettingsFragment, HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment("loc-1", "dev-1", "Home"))
        nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
        assertLeadsTo(R.id.homeGridOnboardingStartFragment, HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment("loc-1"))
        assertLeadsTo(R.id.draleRoIntroOnboardingFragment, HomegridOnboardingStartFragmentDirections.actionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment("loc-1"))
        nav.navigate(R.id.homeGridOnboardingSystemSettingsFragment, site)
        assertLeadsTo(R.id.homegridOnboardingInverterFragment, SystemSettingsDirections.actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment("HG-1", "loc-1"))
        nav.navigate(R.id.homeGridOnboardingSystemSettingsFragment, site)
        assertLeadsTo(R.id.homegridOnboardingConnectionIntroFragment, SystemSettingsDirections.actionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment("HG-1", "loc-1"))
        nav.navigate(R.id.homegridOnboardingAddLocationFragment, site)
        assertLeadsTo(R.id.homeGridOnboardingFinishedFragment, HomegridOnboardingAddLocationFragmentDirections.actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment("loc-1"))

        nav.navigate(R.id.homegridPairingCollectPinFragment, site)
        assertLeadsTo(R.id.homegridPairingFragment, HomegridPairingCollectPinFragmentDirections.actionHomegridPairingCollectPinFragmentToHomegridPairingFragment("loc-1", "HG-1"))
        nav.navigate(R.id.homegridPairingConnectionEthernetFragment, site)
        assertLeadsTo(R.id.homegridPairingConnectionConnectingFragment, HomegridPairingConnectionEthernetFragmentDirections.actionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment("loc-1", "HG-1"))
    }
}
