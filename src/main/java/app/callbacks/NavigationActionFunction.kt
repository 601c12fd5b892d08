/*
 * Wraps a zero-argument call on a bound receiver as a Function0, and the integer caseIndex picks
 * which navigation, close or reset call runs. The FunctionReferenceImpl superclass holds the
 * receiver. invoke casts it to the type the chosen case needs, so a caseIndex paired with a
 * receiver of another type fails with ClassCastException only when invoked, not when constructed.
 * The owner, name and signature handed to the superclass are stored apart from caseIndex and play
 * no part in choosing the call.
 */
package app.callbacks

import androidx.fragment.app.Fragment

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment
import com.norriria.watts.velvonex.feature.insight.InsightFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupNavigationKt
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationViewModel
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference whose target is chosen by caseIndex.
class NavigationActionFunction : FunctionReferenceImpl, Function0<Unit> {
    /**
     * Set once at construction and read only by invoke. Values 0 to 28 each have a branch; any
     * other value, including negatives, falls to the else branch.
     */
    val caseIndex: Int

    /**
     * Full constructor: callers choose the metadata the reference reports about itself and,
     * separately, the call that caseIndex selects.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Arity 0 and the reference name and signature always describe closeValtaNexSetup, whatever
     * caseIndex is given; invoke() still dispatches on caseIndex alone.
     */
    constructor(
        boundReceiver: Any?,
        caseIndex: Int
    ) : super(0, boundReceiver, ValtaNexSetupNavigationKt::class.java, "closeValtaNexSetup", "closeValtaNexSetup(Landroidx/fragment/app/Fragment;)V", 1) {
        this.caseIndex = caseIndex
    }

    /**
     * Makes exactly one call per invocation and can be invoked again, repeating the same call on
     * the same receiver.
     */
    override fun invoke() {
        when (caseIndex) {
            // Cases 0, 2, 22 and the else branch all make this same call, and for them the
            // receiver need only be a Fragment.
            0 -> closeValtaNexSetup(receiver as Fragment)
            // Each fragment-typed case below requires the receiver to be that exact fragment class
            // or a subclass.
            1 -> (receiver as NotificationTriggerCreatedConfirmationFragment).navigateToTriggerList()
            2 -> closeValtaNexSetup(receiver as Fragment)
            // Here the receiver is a view model rather than a fragment.
            3 -> (receiver as ValtaNexSetupSelectLocationViewModel).refreshLocations()
            4 -> (receiver as CreateOperationalStatusNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            5 -> (receiver as CreateOperationalStatusNotificationTriggerFragment).navigateBack()
            6 -> (receiver as CreateOperationalStatusNotificationTriggerFragment).onClose()
            7 -> (receiver as EditAutomaticDeviceNameFragment).navigateBack()
            // The receiver only has to be a Fragment, since popBackStackToLastTopLevelScreen is
            // applied to it as an extension.
            8 -> (receiver as Fragment).popBackStackToLastTopLevelScreen()
            // The only case whose receiver is an Action.
            9 -> (receiver as Action).reset()
            // Cases 10 to 18 all expect an InsightFragment receiver and differ only in which
            // navigation method they call.
            10 -> (receiver as InsightFragment).navigateToNotificationCenter()
            11 -> (receiver as InsightFragment).navigateToEnerginetOnboarding()
            12 -> (receiver as InsightFragment).navigateToPrices()
            13 -> (receiver as InsightFragment).navigateToCo2()
            14 -> (receiver as InsightFragment).navigateMeterList()
            15 -> (receiver as InsightFragment).navigateToAddMeter()
            16 -> (receiver as InsightFragment).navigateToAddValtaNexIntro()
            17 -> (receiver as InsightFragment).navigateToAddValtaNexSelectLocation()
            18 -> (receiver as InsightFragment).navigateToCreateLocation()
            19 -> (receiver as CreateOverrunNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            20 -> (receiver as CreateOverrunNotificationTriggerFragment).navigateBack()
            21 -> (receiver as CreateOverrunNotificationTriggerFragment).onClose()
            22 -> closeValtaNexSetup(receiver as Fragment)
            // Cases 23 and 24 make the identical navigateBack call on AddPricePlanFragment.
            23 -> (receiver as AddPricePlanFragment).navigateBack()
            24 -> (receiver as AddPricePlanFragment).navigateBack()
            25 -> (receiver as AddPricePlanFragment).onClose()
            26 -> (receiver as CreateSpotPriceNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            27 -> (receiver as CreateSpotPriceNotificationTriggerFragment).navigateBack()
            28 -> (receiver as CreateSpotPriceNotificationTriggerFragment).onClose()
            else -> closeValtaNexSetup(receiver as Fragment)
        }
    }
}
