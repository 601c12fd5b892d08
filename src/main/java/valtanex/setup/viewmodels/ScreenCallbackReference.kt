/*
 * Wraps a receiver object and an integer id into a no-argument function, so one class can stand
 * for many different screen and view-model callbacks. The id is fixed at construction and read
 * only on invoke, where a when picks a single member call and casts the receiver to the type that
 * id expects. The secondary constructor fixes the id to 25, the PageFetcher refresh path. Nothing
 * is checked at construction, so a mismatched id and receiver shows up only when invoked.
 */
package valtanex.setup.viewmodels

import androidx.paging.PageFetcher
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment

/** Calls one no-argument member of [receiver], chosen by [callbackId]. */
class ScreenCallbackReference(private val callbackId: Int, private val receiver: Any) : () -> Unit {

    /** Reference to [PageFetcher.refresh] on the given fetcher. */
    constructor(receiver: Any) : this(25, receiver)

    /**
     * Runs on every call rather than once, so the same instance can be handed to a click or
     * refresh handler and fired repeatedly.
     */
    override fun invoke() {
        // Each branch casts receiver with as, so a receiver of another type throws
        // ClassCastException here, at call time, before the member is reached.
        when (callbackId) {
            // Id 0 is the only one aimed at the wifi setup view model, and id 1 is the only one
            // taking an Action.
            0 -> (receiver as ValtaNexWifiSetupViewModel).onRetryGetMeter()
            1 -> (receiver as Action).reset()
            // Ids 2 to 10 and 12 to 23 come in runs of three per fragment type: first a forward
            // navigation (the created confirmation for create screens, the trigger list for edit
            // screens), then navigateBack, then onClose.
            2 -> (receiver as CreateStatusChangeNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            3 -> (receiver as CreateStatusChangeNotificationTriggerFragment).navigateBack()
            4 -> (receiver as CreateStatusChangeNotificationTriggerFragment).onClose()
            5 -> (receiver as CreateThresholdNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            6 -> (receiver as CreateThresholdNotificationTriggerFragment).navigateBack()
            7 -> (receiver as CreateThresholdNotificationTriggerFragment).onClose()
            8 -> (receiver as CreateWaterNotificationTriggerFragment).navigateToTriggerCreatedConfirmation()
            9 -> (receiver as CreateWaterNotificationTriggerFragment).navigateBack()
            10 -> (receiver as CreateWaterNotificationTriggerFragment).onClose()
            // Id 11 stands alone between the create and edit runs, with the webview fragment
            // offering only navigateBack.
            11 -> (receiver as VelvoNexWebviewFragment).navigateBack()
            12 -> (receiver as EditHeatingOperationalStatusNotificationTriggerFragment).navigateToTriggerList()
            13 -> (receiver as EditHeatingOperationalStatusNotificationTriggerFragment).navigateBack()
            14 -> (receiver as EditHeatingOperationalStatusNotificationTriggerFragment).onClose()
            15 -> (receiver as EditSpotPriceNotificationTriggerFragment).navigateToTriggerList()
            16 -> (receiver as EditSpotPriceNotificationTriggerFragment).navigateBack()
            17 -> (receiver as EditSpotPriceNotificationTriggerFragment).onClose()
            18 -> (receiver as EditStatusChangeNotificationTriggerFragment).navigateToTriggerList()
            19 -> (receiver as EditStatusChangeNotificationTriggerFragment).navigateBack()
            20 -> (receiver as EditStatusChangeNotificationTriggerFragment).onClose()
            21 -> (receiver as EditWaterNotificationTriggerFragment).navigateToTriggerList()
            22 -> (receiver as EditWaterNotificationTriggerFragment).navigateBack()
            23 -> (receiver as EditWaterNotificationTriggerFragment).onClose()
            24 -> (receiver as HeatingHistoryViewModel).onToggleForecast()
            // Ids 25 to 27 all expect a PageFetcher of any type; 25 is the id the single-argument
            // constructor picks.
            25 -> (receiver as PageFetcher<*>).refresh()
            26 -> (receiver as PageFetcher<*>).invalidate()
            27 -> (receiver as PageFetcher<*>).invalidate()
            // Id 28 and the fallback both expect a LegalAgreementListFragment; any id not matched
            // above, including negatives and values past 28, opens the policy.
            28 -> (receiver as LegalAgreementListFragment).navigateToTermsAndConditions()
            else -> (receiver as LegalAgreementListFragment).navigateToPolicy()
        }
    }
}
