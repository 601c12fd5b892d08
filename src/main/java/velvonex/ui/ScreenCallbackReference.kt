/*
 * Implements a no-argument Unit function whose call dispatches on a stored integer to one of many
 * screen and view-model actions, casting the stored receiver to the type that action needs. Index
 * and receiver are fixed at construction, so the object can be passed wherever a () -> Unit
 * callback is expected.
 */
package velvonex.ui

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.fragment.app.Fragment

import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment

/** Bound callback reference; [index] selects which member of [receiver] is called. */
class ScreenCallbackReference(
    val index: Int,
    val receiver: Any,
) : Function0<Unit> {
    /**
     * Each call runs the selected action again; nothing is cached, so repeated invocation repeats
     * navigation or retries.
     */
    override fun invoke() {
        // A receiver of the wrong type for its index makes the cast throw ClassCastException at
        // call time, not at construction; for example, index 3 with an AddMeterMainFragment fails.
        when (index) {
            0 -> (receiver as AddLocationDetailsFragment).onClose()
            1 -> (receiver as AddLocationDetailsFragment).onBack()
            // Targets include view models and selection managers as well as fragments, which is
            // why the receiver is typed Any.
            2 -> (receiver as com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel).retryGetData()
            3 -> (receiver as AddLocationIntroFragment).onSetupLocation()
            4 -> (receiver as AddLocationIntroFragment).onClose()
            5 -> (receiver as AddLocationIntroFragment).onBack()
            6 -> (receiver as AddMeterMainFragment).navigateToTelriTraOnboarding()
            7 -> (receiver as AddMeterMainFragment).navigateToWelmeRenOnboarding()
            8 -> (receiver as AddMeterMainFragment).navigateToManualValtaNexOnboarding()
            9 -> (receiver as AddMeterMainFragment).navigateBack()
            // Index 10 passes the receiver to a top-level navigation function instead of calling a
            // member on it, so any Fragment works.
            10 -> com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen(receiver as Fragment)
            11 -> (receiver as VelvoNexNotificationCenterFragment).navigateToDralaVan()
            12 -> (receiver as VelvoNexNotificationCenterFragment).navigateToEnerginetOnboarding()
            13 -> (receiver as VelvoNexNotificationCenterFragment).navigateToItself()
            14 -> (receiver as VelvoNexNotificationCenterFragment).navigateBack()
            15 -> (receiver as AddWelmeRenFragment).navigateBack()
            // Indices 15 and 16 call the same member, so either gives the same effect.
            16 -> (receiver as AddWelmeRenFragment).navigateBack()
            // Indices 17 and 18 act on a text SelectionManager: copy the current selection, or
            // select all text.
            17 -> (receiver as SelectionManager).toolbarCopy()
            18 -> (receiver as androidx.compose.foundation.text.selection.SelectionManager).selectAll()
            19 -> (receiver as ValtaNexCardSettingsWifiConfigurationFragment).onClose()
            // Indices 19, 20 and 21 all close the same Wi-Fi configuration fragment.
            20 -> (receiver as ValtaNexCardSettingsWifiConfigurationFragment).onClose()
            21 -> (receiver as ValtaNexCardSettingsWifiConfigurationFragment).onClose()
            22 -> (receiver as com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel).onRetryGetMeter()
            23 -> (receiver as com.norriria.watts.core.common.interaction.Action).reset()
            24 -> (receiver as TelriTraConsentFragment).navigateToDevice()
            25 -> (receiver as TelriTraConsentFragment).navigateBack()
            26 -> (receiver as TelriTraConsentFragment).navigateClose()
            27 -> (receiver as TelriTraConsentGivenFragment).navigateToDevice()
            // Every index not listed, including negative values and values above 28, falls through
            // to navigateClose on TelriTraConsentGivenFragment.
            28 -> (receiver as TelriTraConsentGivenFragment).navigateBack()
            else -> (receiver as TelriTraConsentGivenFragment).navigateClose()
        }
    }
}
