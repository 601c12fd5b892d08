/*
 * Dispatches a single argument to one of many screen and view-model callbacks, chosen by an
 * integer id. The id is fixed at construction and is switched on again each time invoke runs. The
 * receiver from the Kotlin function-reference base is cast to the type that id expects. The id
 * also feeds the companion helpers that fill in the owner, name and signature metadata for the
 * short constructor. The suppressed visibility errors let the file refer to declarations that are
 * internal elsewhere, such as TextFieldKeyInput.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.net.Uri
import androidx.compose.foundation.text.TextFieldKeyInput
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.PriceFragment
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import com.norriria.watts.velvonex.feature.price.Prices15minViewModel
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment
import com.norriria.watts.velvonex.feature.support.chat.SupportChatViewModel
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.feature.utility.ui.addutility.ProviderDeviceUiModel
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment
import androidx.compose.ui.input.key.KeyEvent
import java.time.Instant
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference that forwards its argument to the callback selected by [callbackId]. */
class OverrunScreenCallbackReference : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chosen once in a constructor and never changed, so the same instance always dispatches to
     * the same target.
     */
    val callbackId: Int

    /**
     * Takes every piece of reference metadata explicitly and hands it unchanged to the base class.
     * Only the id is kept here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        callbackId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.callbackId = callbackId
    }

    /**
     * Arity is fixed at 1 and flags at 0, and the metadata comes from the companion helpers.
     * Kotlin evaluates those helpers before the field assignment, so they rely only on the
     * parameter and not on the field.
     */
    constructor(receiver: Any?, callbackId: Int) :
        super(1, receiver, ownerOf(callbackId), nameOf(callbackId), signatureOf(callbackId), 0) {
        this.callbackId = callbackId
    }

    /**
     * The id picks both the cast target and the method. A receiver of another type fails the cast
     * with ClassCastException. A null argument is accepted only where the cast target is nullable,
     * such as Int?, String?, MonthPrices? or MonthCo2?.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackId) {
            0 -> (receiver as ChangeThresholdPercentageViewModel).changeSliderValue(p1 as Int?)
            1 -> (receiver as EditOverrunNotificationTriggerFragment).navigateToChangeThresholdValue(p1 as OverrunTrigger)
            2 -> (receiver as ChangeThresholdValueViewModel).changeThreshold(p1 as String?)
            3 -> (receiver as EditThresholdExceededNotificationTriggerFragment).navigateToChangeThresholdValue(p1 as ThresholdExceededTrigger)
            4 -> (receiver as Prices15minViewModel).focusMonth(p1 as MonthPrices?)
            5 -> (receiver as Prices15minViewModel).focusCo2Month(p1 as MonthCo2?)
            6 -> (receiver as Prices15minViewModel).onChangeDimension(p1 as DataDimension)
            7 -> (receiver as Prices15minViewModel).onEnableReducedTax(p1 as Boolean)
            8 -> (receiver as PriceFragment).navigateTo15MinPrices(p1 as Instant)
            9 -> (receiver as PriceFragment).navigateToDeviceSettings(p1 as DeviceId)
            10 -> (receiver as PriceViewModel).focusMonth(p1 as MonthPrices?)
            11 -> (receiver as PriceViewModel).focusCo2Month(p1 as MonthCo2?)
            12 -> (receiver as PriceViewModel).onChangeDimension(p1 as DataDimension)
            13 -> (receiver as PriceViewModel).onEnableReducedTax(p1 as Boolean)
            14 -> (receiver as SettingsVelvoNexFragment).navigateToHomegrid(p1 as Location)
            15 -> (receiver as SupportChatViewModel).onImageRemoved(p1 as Uri)
            16 -> (receiver as SupportChatViewModel).onImagesSelected(p1 as List<Uri>)
            17 -> (receiver as SupportInboxFragment).navigateToChat(p1 as String?)
            18 -> (receiver as ValtaNexCardListFragment).navigateToCardSettings(p1 as String)
            19 -> (receiver as WelmeRenChangeNameViewModel).onMeterNameChange(p1 as String)
            20 -> (receiver as WelmeRenChangeUnitPriceViewModel).onUnitPriceChange(p1 as String)
            21 -> (receiver as AddUtilityChooseMeterFragment).onNavigateToInsights(p1 as UtilityType)
            22 -> (receiver as AddUtilityViewModel).addDeviceToSelection(p1 as ProviderDeviceUiModel)
            23 -> (receiver as AddUtilityViewModel).removeDeviceFromSelection(p1 as ProviderDeviceUiModel)
            // This is the only branch whose callee result is returned. All the others fall through
            // to return Unit.
            24 -> return (receiver as TextFieldKeyInput).process(p1 as KeyEvent)
            25 -> (receiver as AddLocationViewModel).onNameChange(p1 as String)
            26 -> (receiver as AddLocationViewModel).onQueryChange(p1 as String)
            27 -> (receiver as AddLocationViewModel).onAddressSelected(p1 as GeoLocationDomainModel)
            28 -> (receiver as AddUtilityViewModel).updateCustomerNumber(p1 as String)
            else -> (receiver as AddUtilityViewModel).updateCustomerPassword(p1 as String)
        }
        // Every branch except key processing ends here, so callers always receive Unit from those
        // callbacks.
        return Unit
    }

    // Reference metadata used by the (receiver, callbackId) constructor.
    private companion object {
        /**
         * Only ids 10 to 13 map to PriceViewModel. Every other id, including the non-price
         * callbacks, reports Prices15minViewModel as owner.
         */
        fun ownerOf(callbackId: Int): Class<*> = when (callbackId) {
            10, 11, 12, 13 -> PriceViewModel::class.java
            else -> Prices15minViewModel::class.java
        }

        /**
         * Ids are grouped in pairs six apart, one per view model. For example, 5 and 11 both yield
         * focusCo2Month, and any id not listed, such as 4 or 20, yields focusMonth.
         */
        fun nameOf(callbackId: Int): String = when (callbackId) {
            5, 11 -> "focusCo2Month"
            6, 12 -> "onChangeDimension"
            7, 13 -> "onEnableReducedTax"
            else -> "focusMonth"
        }

        /**
         * The signature follows the same pairing as nameOf. For example, id 12 gives
         * "onChangeDimension" with a DataDimension parameter and a void return, and id 13 gives
         * onEnableReducedTax taking a primitive boolean (Z).
         */
        fun signatureOf(callbackId: Int): String = when (callbackId) {
            5, 11 -> "focusCo2Month(Lcom/norriria/watts/velvonex/feature/price/model/MonthCo2;)V"
            6, 12 -> "onChangeDimension(Lcom/norriria/watts/velvonex/feature/price/DataDimension;)V"
            7, 13 -> "onEnableReducedTax(Z)V"
            else -> "focusMonth(Lcom/norriria/watts/velvonex/feature/price/model/MonthPrices;)V"
        }
    }
}
