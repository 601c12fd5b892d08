/*
 * Acts as a no-argument function that runs one navigation call, chosen by functionIndex, on its
 * receiver. It extends FunctionReferenceImpl, so it also carries the arity, bound receiver, owner,
 * name, signature and flags of a Kotlin function reference, but invoke uses only receiver. Each
 * branch casts receiver to the type it expects and calls one method with no arguments, so a
 * receiver of another type throws ClassCastException. Index 0 passes the receiver as a Fragment to
 * popBackStackToLastTopLevelScreen instead of calling a method on it.
 */
package com.norriria.watts.velvonex.feature.meters

import androidx.fragment.app.Fragment
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.price.PriceFragment
import com.norriria.watts.velvonex.feature.price.Prices15minFragment
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; functionIndex selects which function is called on the receiver.
class NavigationFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        // Indices 0 to 28 each have a branch. The same method can appear under two indices, as
        // with 6 and 7 or 12 and 13, and both then do the same thing.
        when (functionIndex) {
            0 -> popBackStackToLastTopLevelScreen(receiver as Fragment)
            1 -> (receiver as NotificationTriggerListFragment).navigateToAvailableToCreateNotificationTriggerList()
            2 -> (receiver as NotificationTriggerListFragment).navigateBack()
            3 -> (receiver as NotificationTriggerListFragment).onClose()
            4 -> (receiver as AvailableNotificationTriggerListFragment).navigateBack()
            5 -> (receiver as AvailableNotificationTriggerListFragment).onClose()
            6 -> (receiver as ChangeThresholdPercentageFragment).navigateBack()
            7 -> (receiver as ChangeThresholdPercentageFragment).navigateBack()
            8 -> (receiver as ChangeThresholdPercentageFragment).onClose()
            9 -> (receiver as EditOverrunNotificationTriggerFragment).navigateToTriggerList()
            10 -> (receiver as EditOverrunNotificationTriggerFragment).navigateBack()
            11 -> (receiver as EditOverrunNotificationTriggerFragment).onClose()
            12 -> (receiver as ChangeThresholdValueFragment).navigateBack()
            13 -> (receiver as ChangeThresholdValueFragment).navigateBack()
            14 -> (receiver as ChangeThresholdValueFragment).onClose()
            15 -> (receiver as EditThresholdExceededNotificationTriggerFragment).navigateToTriggerList()
            16 -> (receiver as EditThresholdExceededNotificationTriggerFragment).navigateBack()
            17 -> (receiver as EditThresholdExceededNotificationTriggerFragment).onClose()
            // Indices 18 to 27 cast to price and settings fragments, so the receiver given at
            // construction must match the type for that index.
            18 -> (receiver as PriceFragment).navigateToCrateLocation()
            19 -> (receiver as PriceFragment).navigateToNotificationCenter()
            20 -> (receiver as Prices15minFragment).navigateBack()
            21 -> (receiver as SettingsVelvoNexFragment).navigateToShop()
            22 -> (receiver as SettingsVelvoNexFragment).navigateToSupport()
            23 -> (receiver as SettingsVelvoNexFragment).navigateToProfile()
            24 -> (receiver as SettingsVelvoNexFragment).navigateToLocations()
            25 -> (receiver as SettingsVelvoNexFragment).navigateToValtaNex()
            26 -> (receiver as SettingsVelvoNexFragment).navigateToPolicy()
            27 -> (receiver as SettingsVelvoNexFragment).navigateToTestingPage()
            // Index 28 and every other value, negatives included, call reset on an Action, so an
            // unlisted index fails only when the receiver is not an Action.
            28 -> (receiver as Action).reset()
            else -> (receiver as Action).reset()
        }
    }
}
