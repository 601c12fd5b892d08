/*
 * Routes a single-argument callback to one of many screen and view-model methods, chosen by an
 * integer action id fixed at construction. The stored handler and the incoming argument are both
 * untyped. Each branch therefore casts the handler to the class it expects and the argument to
 * that method's parameter type before calling it. The caller must pair each id with a handler of
 * the matching class and an argument of the matching type.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment
import java.time.Instant

/**
 * Both fields are fixed for the life of the instance, so one object always dispatches to the same
 * target method. A different action needs a new instance with its own id.
 */
class HomegridDashboardActionHandler(private val actionHandler: Any, private val actionId: Int) : Function1<Any?, Unit> {
    /**
     * A mismatched handler or argument type fails with a ClassCastException at call time. A null
     * argument fails on every branch, because each cast is to a non-null type. Any id outside 0 to
     * 28, including negatives, falls to the final branch.
     */
    override operator fun invoke(param: Any?): Unit = when (actionId) {
        // Ids 0 to 2 target the Homegrid dashboard view model; for example, id 0 passes the
        // argument on as the estimated next refetch instant.
        0 -> (actionHandler as HomegridDashboardViewModel).onPriceManagementUpdatedExternally(estimatedNextRefetch = param as Instant)
        1 -> (actionHandler as HomegridDashboardViewModel).onRequestToChangeEnergyPowerFlowSchemeType(
            param as HomegridEnergyPowerFlowSchemeType
        )
        2 -> (actionHandler as HomegridDashboardViewModel).reload(data = param as HomegridDashboardReloadData)
        // For ids that take a SerialNumber, the wrapper's value is unwrapped, so the target
        // receives the inner value rather than the wrapper. Id 4 instead expects the serial number
        // already as a String.
        3 -> (actionHandler as HomegridOnboardingInverterFragment).navigateToAddLocationFragment(
            serialNumber = (param as SerialNumber).value
        )
        4 -> (actionHandler as HomegridPairingFragment).navigateToPickLocation(serialNumber = param as String)

        // Ids 5 to 7 and 13 to 15 call the same three navigation methods on two different
        // onboarding fragments. Ids 8 to 10 and 16 to 18 do likewise for the two pairing
        // fragments, so the id alone decides which fragment class is assumed.
        5 -> (actionHandler as DraleRoBluetoothOnboardingFragment).navigateToSystemSettings(
            serialNumber = (param as SerialNumber).value
        )
        6 -> (actionHandler as DraleRoBluetoothOnboardingFragment).navigateToCollectPin(
            serialNumber = (param as SerialNumber).value
        )
        7 -> (actionHandler as DraleRoBluetoothOnboardingFragment).navigateToConnectionSetup(
            serialNumber = (param as SerialNumber).value
        )

        8 -> (actionHandler as DraleRoBluetoothPairingFragment).navigateToPairing(
            serialNumber = (param as SerialNumber).value
        )
        9 -> (actionHandler as DraleRoBluetoothPairingFragment).navigateToCollectPin(
            serialNumber = (param as SerialNumber).value
        )
        10 -> (actionHandler as DraleRoBluetoothPairingFragment).navigateToConnectionSetup(
            serialNumber = (param as SerialNumber).value
        )

        // Ids 11 and 12 expect the argument to be the message text itself, not a wrapper.
        11 -> (actionHandler as DraleRoIntroOnboardingFragment).showSnackbar(message = param as String)
        12 -> (actionHandler as DraleRoIntroPairingFragment).showSnackbar(message = param as String)

        13 -> (actionHandler as DraleRoManualOnboardingFragment).navigateToSystemSettings(
            serialNumber = (param as SerialNumber).value
        )
        14 -> (actionHandler as DraleRoManualOnboardingFragment).navigateToCollectPin(
            serialNumber = (param as SerialNumber).value
        )
        15 -> (actionHandler as DraleRoManualOnboardingFragment).navigateToConnectionSetup(
            serialNumber = (param as SerialNumber).value
        )

        16 -> (actionHandler as DraleRoManualPairingFragment).navigateToPairing(
            serialNumber = (param as SerialNumber).value
        )
        17 -> (actionHandler as DraleRoManualPairingFragment).navigateToCollectPin(
            serialNumber = (param as SerialNumber).value
        )
        18 -> (actionHandler as DraleRoManualPairingFragment).navigateToConnectionSetup(
            serialNumber = (param as SerialNumber).value
        )

        19 -> (actionHandler as TermsListFragment).navigateToTermsAndConditionsItemContent(
            termsAndConditionsItemId = param as String
        )

        20 -> (actionHandler as LocationListFragment).navigateToLocationSettings(locationId = param as String)

        // Any Number subclass is accepted and converted with toInt, so a Long or Double argument
        // is narrowed; for example, 2.9 becomes index 2.
        21 -> (actionHandler as WelmeRenDashboardViewModel).onInFocusIndexChanged(
            indexInFocus = (param as Number).toInt()
        )
        22 -> (actionHandler as WelmeRenDashboardViewModel).onDeleteReading(readingId = param as String)

        // Id 23 takes a base trigger, while ids 24 to 28 and the final branch each require their
        // own trigger type matching the target screen.
        23 -> (actionHandler as NotificationTriggerListFragment).navigateToEditTrigger(trigger = param as BaseNotificationTrigger)
        24 -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToSpotPrice(triggerType = param as SpotPricesTriggerType)
        25 -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToThreshold(triggerType = param as ThresholdExceededTriggerType)
        26 -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToHeatingOperationalStatus(triggerType = param as OperationalStatusTriggerType)
        27 -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToWater(triggerType = param as WaterTriggerType)
        // Id 28 is the last explicit case. Every other id, for example 29 or -1, reaches the
        // overrun navigation in the final branch, so an unknown id fails only if the casts there
        // fail.
        28 -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToStatusChange(triggerType = param as StatusChangeTriggerType)
        else -> (actionHandler as AvailableNotificationTriggerListFragment).navigateToOverrun(triggerType = param as OverrunTriggerType)
    }
}
