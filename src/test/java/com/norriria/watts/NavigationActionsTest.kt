/*
 * Checks the dashboard navigation graph without showing any screen. A NavHostFragment is added to
 * a bare FragmentActivity, and its controller gets a navigator registered under "fragment" that
 * records destinations instead of creating fragments. The tests then navigate by ids, generated
 * directions and a deep-link URI, and assert the current destination or the whole back stack.
 * Close functions written as NavController extensions are called on the controller directly. A
 * fragment's own private close methods are invoked by reflection through runClose, after the
 * fragment is wired to the host so that a controller lookup through its parent fragment reaches
 * this controller.
 */
package com.norriria.watts

import android.net.Uri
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import androidx.fragment.app.Fragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment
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
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragmentDirections
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragmentDirections
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragmentDirections
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where a screen navigates by an action id, the dashboard's graph
 * holds that action from the screen's destination and it leads to the next screen; the Homegrid flows' closes return
 * to the screen the flow was opened from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationActionsTest {
    /** The graph's fragment destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * The graph's fragment entries are inflated into these plain destinations, so no fragment
         * class named in the XML is ever instantiated.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination, not null, tells the controller the navigation happened, so it
         * pushes a back stack entry for it.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Every pop succeeds, so popBackStack calls and the actions' popUpTo change the back stack
         * alone.
         */
        override fun popBackStack() = true
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh resumed activity
     * and a controller on the graph's start destination.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val nav: NavController = run {
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(host, "nav").commitNow()
        host.navController.apply {
            // addNavigator replaces any navigator already registered under the same name, here the
            // library's fragment navigator.
            navigatorProvider.addNavigator(RecordingNavigator())
            // Must follow the registration: inflating the graph resolves each destination's
            // navigator by name at this point, and setGraph then navigates to the start
            // destination.
            setGraph(R.xml.navigation_dashboard)
        }
    }

    /** Opens [graph] and then its [screen] with [args], as the user reaches that screen. */
    private fun openScreen(graph: Int, screen: Int, args: Bundle? = null) {
        // Entering the nested graph first puts the current destination inside it, so the screen's
        // id is then found. args go to both calls, e.g. openScreen(R.id.location_nav_graph,
        // R.id.LocationSettingsFragment, site).
        nav.navigate(graph, args)
        nav.navigate(screen, args)
        // Fails early if the screen was not reached, before a later action is resolved from the
        // wrong place.
        assertEquals(screen, nav.currentDestination?.id)
    }

    private fun assertLeadsTo(expected: Int, directions: NavDirections) {
        // The action is resolved from the current destination or a graph above it, its popUpTo is
        // applied, and then its target is pushed; only the resulting destination is checked.
        nav.navigate(directions)
        assertEquals(expected, nav.currentDestination?.id)
    }

    /**
     * Each navigate by id first moves the current destination to the screen whose action is then
     * checked, since actions resolve from there.
     */
    @Test
    fun eachScreensActionLeadsToItsNextScreen() {
        nav.navigate(R.id.insight_fragment)
        assertLeadsTo(R.id.valtaNexSetupIntroFragment, InsightFragmentDirections.actionInsightFragmentToAddValtaNexSelectLocation())

        openScreen(R.id.wo_legal_agreements_navigation_graph, R.id.termsListFragment)
        // This action is given by raw id with its argument bundle.
        nav.navigate(R.id.action_termsListFragment_to_termsItemPresentationFragment, bundleOf("id" to "terms-1"))
        assertEquals(R.id.termsItemPresentationFragment, nav.currentDestination?.id)

        // The notification centre reloads by opening itself again, in place of the old copy
        nav.navigate(R.id.devicePresentationSwitcherFragment)
        nav.navigate(R.id.velvoNexNotificationCenterFragment)
        // Trace: [.., switcher, centre] → action → [.., switcher, centre]; the pop below lands on
        // the switcher only if the old centre entry was removed, otherwise it would land on the
        // first copy.
        assertLeadsTo(R.id.velvoNexNotificationCenterFragment, VelvoNexNotificationCenterFragmentDirections.actionVelvoNexNotificationCenterFragmentToItself())
        nav.popBackStack()
        assertEquals(R.id.devicePresentationSwitcherFragment, nav.currentDestination?.id)

        openScreen(R.id.wo_legal_agreements_navigation_graph, R.id.privacyPolicyFragment)
        assertLeadsTo(R.id.userDataAggregationFragment, PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToUserDataAggregationFragment())
    }

    /**
     * Both cases assert the whole back stack, so any screen or nested graph left beneath the
     * switcher fails the test.
     */
    @Test
    fun leavingTheConsentAndRemovingACardReturnToTheDashboardStart() {
        openScreen(R.id.graph_telritra, R.id.telriTraConsentFragment)
        // closeTelriTra is a NavController extension, so it runs on this controller with no
        // fragment involved.
        nav.closeTelriTra()
        assertEquals(R.id.devicePresentationSwitcherFragment, nav.currentDestination?.id)
        openScreen(R.id.graph_telritra, R.id.telriTraConsentFragment)
        nav.navigate(R.id.action_nav_device_consent_telritra)
        // Only the root graph and the switcher remain, so the consent action popped graph_telritra
        // together with its consent screen.
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })

        openScreen(R.id.watts_live_settings_nav_graph, R.id.settingsScreenFragment)
        assertLeadsTo(R.id.devicePresentationSwitcherFragment, SettingsScreenFragmentDirections.actionGlobalDashboardFragment())
        // The global action popped the settings graph as well, leaving only the root graph and the
        // switcher.
        assertEquals(listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment), nav.currentBackStack.value.map { it.destination.id })
    }

    /** The grid-consent return link opens the consent-given screen inside the TelriTra graph, which onboards the meter */
    @Test
    fun theGridConsentReturnLinkLeadsToTheConsentGivenScreen() {
        // The link's destination sits inside graph_telritra, so the controller pushes that graph's
        // entry above the switcher that setGraph started on, then the consent-given screen.
        nav.navigate(Uri.parse("https://www.energy-app.example/android/energinet_onboarding"))
        val backStack = listOf(R.id.nav_graph, R.id.devicePresentationSwitcherFragment, R.id.graph_telritra, R.id.telriTraConsentGivenFragment)
        assertEquals(backStack, nav.currentBackStack.value.map { it.destination.id })
    }

    /**
     * site is reused as the arguments of every navigate by id below. Each action is checked from a
     * screen reached just before it.
     */
    @Test
    fun theHomegridScreensActionsLeadToTheirNextSteps() {
        val settings = HomegridNavigationNavigateTo.HomegridSettings("loc-1", "dev-1", "Home")
        val site = bundleOf("locationId" to "loc-1", "serialNo" to "HG-1", "deviceId" to "dev-1", "locationName" to "Home", "navigateTo" to settings)
        nav.navigate(R.id.homegrid_nav_graph)
        // homegrid_nav_graph opens on the Homegrid dashboard, whose pairing-start action leads to
        // the switcher.
        assertLeadsTo(R.id.homegridNavigationSwitcherFragment, HomegridDashboardFragmentDirections.actionHomegridDashboardFragmentToHomegridPairingStart(HomegridNavigationNavigateTo.PairingStart("loc-1")))
        assertLeadsTo(R.id.draleRoIntroPairingFragment, SwitcherDirections.actionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment("loc-1"))
        // Navigating back to the switcher by id makes it current again, so its device-settings
        // action can be resolved.
        nav.navigate(R.id.homegridNavigationSwitcherFragment, site)
        assertLeadsTo(R.id.homegridSettingsDeviceSettingsFragment, SwitcherDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment("loc-1", "dev-1", "Home"))
        assertLeadsTo(R.id.homegridSettingsConnectionWifiFragment, HomegridSettingsDeviceSettingsFragmentDirections.actionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment("loc-1", "dev-1"))
        // Settings and a location's settings hand Homegrid a navigateTo, which only the switcher routes by
        nav.navigate(R.id.settingsVelvoNexFragment)
        // Reached from Settings with a HomegridList target, the switcher is where this action
        // leads.
        assertLeadsTo(R.id.homegridNavigationSwitcherFragment, SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(HomegridNavigationNavigateTo.HomegridList("loc-1")))
        // The switcher routes on and leaves no step of its own: back returns to the screen it was opened from
        assertLeadsTo(R.id.homegridSettingsDeviceListFragment, SwitcherDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment("loc-1"))
        nav.popBackStack()
        // Trace: [.., settings, switcher] → action → [.., settings, list] → pop → settings; had
        // the switcher stayed, the pop would land on it.
        assertEquals(R.id.settingsVelvoNexFragment, nav.currentDestination?.id)
        openScreen(R.id.location_nav_graph, R.id.LocationSettingsFragment, site)
        assertLeadsTo(R.id.homegridNavigationSwitcherFragment, LocationSettingsFragmentDirections.actionLocationSettingsFragmentToDraleRoIntroPairingFragment(HomegridNavigationNavigateTo.PairingStart("loc-1")))
        // Reopened because the previous action left the switcher current, and this action belongs
        // to the location settings screen.
        openScreen(R.id.location_nav_graph, R.id.LocationSettingsFragment, site)
        assertLeadsTo(R.id.homegridNavigationSwitcherFragment, LocationSettingsFragmentDirections.actionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(settings))

        nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
        assertLeadsTo(R.id.homegridSettingsDeviceSettingsFragment, HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment("loc-1", "dev-1", "Home"))
        // The device list is made current again for its second action, as the first one moved on
        // to device settings.
        nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
        assertLeadsTo(R.id.homeGridOnboardingStartFragment, HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment("loc-1"))
        assertLeadsTo(R.id.draleRoIntroOnboardingFragment, HomegridOnboardingStartFragmentDirections.actionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment("loc-1"))
        // The system-settings screen is reopened for its second action in the same way.
        nav.navigate(R.id.homeGridOnboardingSystemSettingsFragment, site)
        assertLeadsTo(R.id.homegridOnboardingInverterFragment, SystemSettingsDirections.actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment("HG-1", "loc-1"))
        nav.navigate(R.id.homeGridOnboardingSystemSettingsFragment, site)
        assertLeadsTo(R.id.homegridOnboardingConnectionIntroFragment, SystemSettingsDirections.actionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment("HG-1", "loc-1"))
        nav.navigate(R.id.homegridOnboardingAddLocationFragment, site)
        assertLeadsTo(R.id.homeGridOnboardingFinishedFragment, HomegridOnboardingAddLocationFragmentDirections.actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment("loc-1"))

        // homegrid_graph is entered before its pairing screens are reached by id, as openScreen
        // does for other nested graphs.
        nav.navigate(R.id.homegrid_graph, site)
        nav.navigate(R.id.homegridPairingCollectPinFragment, site)
        assertLeadsTo(R.id.homegridPairingFragment, HomegridPairingCollectPinFragmentDirections.actionHomegridPairingCollectPinFragmentToHomegridPairingFragment("loc-1", "HG-1"))
        nav.navigate(R.id.homegridPairingConnectionEthernetFragment, site)
        assertLeadsTo(R.id.homegridPairingConnectionConnectingFragment, HomegridPairingConnectionEthernetFragmentDirections.actionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment("loc-1", "HG-1"))
    }

    /** Runs [fragment]'s own close or back-to-step function [name] with the graph's controller as its controller. */
    private fun runClose(fragment: Fragment, name: String) {
        // The fragment is never added or created; only the two fields below are set, which is
        // enough for a controller lookup through its parent to reach the host.
        val host = activity.supportFragmentManager.findFragmentByTag("nav")!!
        // Both fields are private in Fragment, so they are set by reflection with accessibility
        // turned on.
        Fragment::class.java.getDeclaredField("mFragmentManager").apply { isAccessible = true }.set(fragment, host.childFragmentManager)
        Fragment::class.java.getDeclaredField("mParentFragment").apply { isAccessible = true }.set(fragment, host)
        // getDeclaredMethod finds only a no-argument method declared on the fragment's own class,
        // and throws NoSuchMethodException otherwise. An exception from the method itself arrives
        // wrapped in InvocationTargetException.
        fragment.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(fragment)
    }

    @Test
    fun theHomegridFlowsClosesReturnToTheScreenTheFlowWasOpenedFrom() {
        // site carries no navigateTo, unlike the earlier bundle; these screens are reached by id
        // only.
        val site = bundleOf("locationId" to "loc-1", "serialNo" to "HG-1", "deviceId" to "dev-1", "locationName" to "Home")
        val onboarding = listOf(
            R.id.homeGridOnboardingStartFragment to HomegridOnboardingStartFragment(),
            R.id.draleRoIntroOnboardingFragment to DraleRoIntroOnboardingFragment(),
            R.id.draleRoBluetoothOnboardingFragment to DraleRoBluetoothOnboardingFragment(),
            R.id.draleRoManualOnboardingFragment to DraleRoManualOnboardingFragment(),
            R.id.homeGridOnboardingCollectPinFragment to HomegridOnboardingCollectPinFragment(),
            R.id.homegridOnboardingConnectionWifiFragment to HomegridOnboardingConnectionWifiFragment(),
            R.id.homegridOnboardingConnectionEthernetFragment to HomegridOnboardingConnectionEthernetFragment(),
            R.id.HomegridOnboardingConnectionConnectingFragment to HomegridOnboardingConnectionConnectingFragment(),
            R.id.homeGridOnboardingSystemSettingsFragment to HomegridOnboardingSystemSettingsFragment(),
            R.id.homegridOnboardingInverterFragment to HomegridOnboardingInverterFragment(),
            R.id.homegridOnboardingAddLocationFragment to HomegridOnboardingAddLocationFragment(),
            R.id.homeGridOnboardingFinishedFragment to HomegridOnboardingFinishedFragment(),
        )
        // Each round rebuilds the path list → onboarding start → connection intro → screen.
        // closeOnboarding must pop the whole onboarding flow, so the device list is current again.
        for ((screen, fragment) in onboarding) {
            // Navigating by id pushes a new list entry even when one is current, so the stack
            // grows across rounds; only the current destination is asserted.
            nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
            nav.navigate(HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment("loc-1"))
            nav.navigate(R.id.homegridOnboardingConnectionIntroFragment, site)
            nav.navigate(screen, site)
            runClose(fragment, "closeOnboarding")
            // The fragment's class name is the failure message, so a failing round names its
            // screen.
            assertEquals(fragment.javaClass.simpleName, R.id.homegridSettingsDeviceListFragment, nav.currentDestination?.id)
        }
        val toOnboardingIntro = listOf(
            Triple(R.id.HomegridOnboardingConnectionConnectingFragment, HomegridOnboardingConnectionConnectingFragment(), "navigateBackToConnectionIntro"),
            Triple(R.id.homeGridOnboardingCollectPinFragment, HomegridOnboardingCollectPinFragment(), "navigateBackToConnectionSetup"),
        )
        val toPairingIntro = listOf(
            Triple(R.id.homegridPairingConnectionConnectingFragment, HomegridPairingConnectionConnectingFragment(), "navigateBackToConnectionIntro"),
            Triple(R.id.homegridPairingFragment, HomegridPairingFragment(), "navigateBackToConnectionSetup"),
            Triple(R.id.homegridPairingCollectPinFragment, HomegridPairingCollectPinFragment(), "navigateBackToConnectionSetup"),
        )
        val toDeviceSettings = listOf(
            Triple(R.id.homegridSettingsConnectionWifiFragment, HomegridSettingsConnectionWifiFragment(), "closeConnectionSetup"),
            Triple(R.id.HomegridSettingsConnectionEthernetFragment, HomegridSettingsConnectionEthernetFragment(), "closeConnectionSetup"),
        )
        // Each group pairs the step its back methods must return to with the screens and method
        // names that should lead there.
        for ((step, steps) in listOf(R.id.homegridOnboardingConnectionIntroFragment to toOnboardingIntro, R.id.homegridPairingConnectionIntroFragment to toPairingIntro, R.id.homegridSettingsDeviceSettingsFragment to toDeviceSettings)) {
            for ((screen, fragment, name) in steps) {
                nav.navigate(R.id.homegridSettingsDeviceListFragment, site)
                // The onboarding and pairing steps live in nested graphs, so the matching graph is
                // entered before the step; the device-settings step needs none.
                if (step == R.id.homegridOnboardingConnectionIntroFragment) nav.navigate(R.id.onboarding_graph, site)
                if (step == R.id.homegridPairingConnectionIntroFragment) nav.navigate(R.id.homegrid_graph, site)
                nav.navigate(step, site)
                nav.navigate(screen, site)
                runClose(fragment, name)
                // Passes only if the method popped back to the step and no further, e.g. from the
                // pairing screen to the pairing connection intro.
                assertEquals(fragment.javaClass.simpleName, step, nav.currentDestination?.id)
            }
        }
    }

    @Test
    fun thePairingFlowsCloseReturnsToTheScreenThePairingWasOpenedFrom() {
        // Each opening gives the id to navigate to first, the destination the close must return
        // to, and the action into the switcher, giving 2 × 2 rounds.
        val pairingStart = HomegridNavigationNavigateTo.PairingStart("loc-1")
        // Settings' Hardware row, and the Homegrid tab (its graph opens on the dashboard)
        val opening = listOf(
            Triple(R.id.settingsVelvoNexFragment, R.id.settingsVelvoNexFragment, SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(pairingStart)),
            Triple(R.id.homegrid_nav_graph, R.id.homegridDashboardFragment, HomegridDashboardFragmentDirections.actionHomegridDashboardFragmentToHomegridPairingStart(pairingStart)),
        )
        // For the Homegrid tab the graph opens on its dashboard, so the close must land there, not
        // on the graph's id.
        for ((open, openedFrom, toSwitcher) in opening) {
            for ((screen, fragment, name) in listOf(
                Triple(R.id.draleRoIntroPairingFragment, DraleRoIntroPairingFragment(), "cancelPairingFlow"),
                Triple(R.id.homegridPairingFragment, HomegridPairingFragment(), "closePairing"),
            )) {
                nav.navigate(open)
                nav.navigate(toSwitcher)
                nav.navigate(SwitcherDirections.actionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment("loc-1"))
                // Only locationId and serialNo are passed here.
                nav.navigate(screen, bundleOf("locationId" to "loc-1", "serialNo" to "HG-1"))
                runClose(fragment, name)
                assertEquals(fragment.javaClass.simpleName, openedFrom, nav.currentDestination?.id)
            }
        }
    }

    @Test
    fun closingAnAlertsThresholdScreenLeavesTheEditFlowForTheAlertsList() {
        // Each pair is an edit screen and its threshold screen.
        val alert = bundleOf("deviceId" to "dev-1", "triggerType" to "HOURLY")
        for ((edit, threshold) in listOf(
            R.id.edit_threshold_exceeded_notification_trigger_fragment to R.id.changeThresholdValueFragment,
            R.id.editOverrunNotificationTriggerFragment to R.id.changeThresholdPercentageFragment,
        )) {
            // Each round pushes centre → trigger list → edit → threshold.
            nav.navigate(R.id.velvoNexNotificationCenterFragment)
            nav.navigate(R.id.notificationTriggerListFragment)
            nav.navigate(edit, alert)
            nav.navigate(threshold, alert)
            // closeEditTrigger must pop both the threshold and the edit screen, so the trigger
            // list is current; stopping after one pop would leave the edit screen.
            nav.closeEditTrigger()
            assertEquals(R.id.notificationTriggerListFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun backFromTheAlertsListAfterCreatingOrRemovingAnAlertReturnsToTheNotificationCentre() {
        // Each case pairs a screen with its action back to the alerts list.
        val alert = bundleOf("deviceId" to "dev-1", "triggerType" to "HOURLY")
        for ((screen, toList) in listOf(
            R.id.notificationTriggerCreatedConfirmationFragment to R.id.action_notificationTriggerCreatedConfirmationFragment_to_notificationTriggerListFragment,
            R.id.edit_water_notification_trigger_fragment to R.id.action_edit_water_notification_trigger_fragment_to_notification_trigger_list_fragment,
        )) {
            nav.navigate(R.id.velvoNexNotificationCenterFragment)
            nav.navigate(R.id.notificationTriggerListFragment)
            // The confirmation screen lives in the create-trigger graph, so that graph is entered
            // first.
            if (screen == R.id.notificationTriggerCreatedConfirmationFragment) nav.navigate(R.id.navigation_create_notification_trigger)
            nav.navigate(screen, alert)
            nav.navigate(toList)
            // Trace: [centre, list, .., screen] → action → [centre, list] → pop → centre. If the
            // action pushed a second list, the pop would land on the screen instead.
            nav.popBackStack()
            assertEquals(R.id.velvoNexNotificationCenterFragment, nav.currentDestination?.id)
        }
    }

    /** Back from the tab the dashboard opens on leaves the app: the switcher that chose the tab doesn't stay under it */
    @Test
    fun theTabTheDashboardOpensOnLeavesNoSwitcherBehindIt() {
        // The graph starts on the switcher; a later return to it (e.g. from the live card's settings) chooses again
        for (tab in listOf(NavigationDashboardDirections.actionGlobalInsightFragment(), NavigationDashboardDirections.actionGlobalHomegrid())) {
            // The first round starts on the switcher that setGraph opened; the second first
            // returns to it by its global action.
            if (nav.currentDestination?.id != R.id.devicePresentationSwitcherFragment) nav.navigate(R.id.action_global_toDevicePresentationSwitcherFragment)
            nav.navigate(tab)
            // Only the root graph and switcher ids are kept, so an expected list of just nav_graph
            // means the tab's action removed the switcher from under it.
            assertEquals(listOf(R.id.nav_graph), nav.currentBackStack.value.map { it.destination.id }.filter { it == R.id.nav_graph || it == R.id.devicePresentationSwitcherFragment })
        }
    }
}
