/*
 * Wraps a one-argument call on a bound receiver as a Function1, and caseIndex chooses which view
 * model setter or handler gets the argument. At invoke time the receiver is cast to the chosen
 * case's type and p0 to that method's parameter type, so a mismatched receiver or argument fails
 * only when invoked. Each branch's result is discarded and Unit is returned. The file-level
 * suppression lets this code refer to declarations normally not visible to it, such as the JobNode
 * used in case 21.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel
import com.norriria.watts.velvonex.feature.insight.InsightViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

import java.time.LocalDate

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.JobNode

class ViewModelCallbackFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and every other value,
     * including negatives, reaches the CreateWaterNotificationTriggerViewModel changeStep branch.
     */
    val caseIndex: Int

    /**
     * Full constructor: the reflection metadata goes straight to the superclass, and caseIndex
     * alone decides what invoke calls.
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
     * Short constructor: it always reports arity 1 and InsightViewModel.setGranularity, and it
     * fixes caseIndex at 6, the branch that makes that same call, so the metadata and the behavior
     * agree.
     */
    constructor(
        boundReceiver: Any?
    ) : super(1, boundReceiver, InsightViewModel::class.java, "setGranularity", "setGranularity(Lcom/norriria/watts/velvonex/Granularity;)V", 0) {
        this.caseIndex = 6
    }

    /**
     * p0 arrives untyped, and each branch casts it to its target's parameter type. The casts to
     * nullable types (Int?, String?, WifiNetwork?, Throwable?) let null through; the other casts
     * throw on null as well as on a wrong type.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> (receiver as ValtaNexSetupSelectMeterViewModel).selectMeterType(p0 as MeterType)
            1 -> (receiver as ValtaNexSetupSelectLocationViewModel).selectLocation(p0 as MeterLocation)
            // Cases 2 to 4, 7 to 9, 22 to 24 and 25 to 27 repeat one pattern per trigger view
            // model: changeStep, changeSelectedLocation, then changeSelectedDevice, each view
            // model with its own step type.
            2 -> (receiver as CreateOperationalStatusNotificationTriggerViewModel).changeStep(p0 as CreateNotificationTriggerOperationalStatusStep)
            3 -> (receiver as CreateOperationalStatusNotificationTriggerViewModel).changeSelectedLocation(p0 as Location)
            4 -> (receiver as CreateOperationalStatusNotificationTriggerViewModel).changeSelectedDevice(p0 as Device)
            5 -> (receiver as EditAutomaticMeterNameViewModel).onMeterNameChange(p0 as String)
            6 -> (receiver as InsightViewModel).setGranularity(p0 as Granularity)
            7 -> (receiver as CreateOverrunNotificationTriggerViewModel).changeStep(p0 as CreateNotificationTriggerOverrunStep)
            8 -> (receiver as CreateOverrunNotificationTriggerViewModel).changeSelectedLocation(p0 as Location)
            9 -> (receiver as CreateOverrunNotificationTriggerViewModel).changeSelectedDevice(p0 as Device)
            // The Int? cast lets a null slider value reach changeSliderValue.
            10 -> (receiver as CreateOverrunNotificationTriggerViewModel).changeSliderValue(p0 as Int?)
            11 -> (receiver as ValtaNexSetupSerialNumberViewModel).onChangeScreenMode(p0 as ScreenMode)
            // Cases 12 and 13 both take the serial as a non-null String and differ only in whether
            // the manual or the camera handler receives it.
            12 -> (receiver as ValtaNexSetupSerialNumberViewModel).onManualSerialInput(p0 as String)
            13 -> (receiver as ValtaNexSetupSerialNumberViewModel).onCameraSerialInput(p0 as String)
            14 -> (receiver as AddPricePlanViewModel).changeSelectedPricePlanType(p0 as DevicePricePlanType)
            15 -> (receiver as AddPricePlanViewModel).changeName(p0 as String)
            // Unlike the name in case 15, the price is cast to String?, so null passes through.
            16 -> (receiver as AddPricePlanViewModel).changePrice(p0 as String?)
            17 -> (receiver as AddPricePlanViewModel).changeStartDate(p0 as LocalDate)
            // The spot price trigger has only this location case here, with no step or device
            // branch.
            18 -> (receiver as CreateSpotPriceNotificationTriggerViewModel).changeSelectedLocation(p0 as Location)
            19 -> (receiver as ValtaNexWifiSetupViewModel).onPasswordInput(p0 as String)
            20 -> (receiver as ValtaNexWifiSetupViewModel).onSelectWifiNetwork(p0 as WifiNetwork?)
            // The only receiver that is not a view model: a coroutine JobNode, invoked with a
            // possibly null Throwable.
            21 -> (receiver as JobNode).invoke(p0 as Throwable?)
            22 -> (receiver as CreateStatusChangeNotificationTriggerViewModel).changeStep(p0 as CreateNotificationTriggerStatusChangeStep)
            23 -> (receiver as CreateStatusChangeNotificationTriggerViewModel).changeSelectedLocation(p0 as Location)
            24 -> (receiver as CreateStatusChangeNotificationTriggerViewModel).changeSelectedDevice(p0 as Device)
            25 -> (receiver as CreateThresholdNotificationTriggerViewModel).changeStep(p0 as CreateNotificationTriggerThresholdExceededStep)
            26 -> (receiver as CreateThresholdNotificationTriggerViewModel).changeSelectedLocation(p0 as Location)
            27 -> (receiver as CreateThresholdNotificationTriggerViewModel).changeSelectedDevice(p0 as Device)
            // The threshold arrives as nullable text rather than a number, unlike the Int? slider
            // value in case 10.
            28 -> (receiver as CreateThresholdNotificationTriggerViewModel).changeThreshold(p0 as String?)
            else -> (receiver as CreateWaterNotificationTriggerViewModel).changeStep(p0 as CreateNotificationTriggerWaterStep)
        }
        // Callers always receive Unit, whatever the target method returns.
        return Unit
    }
}
