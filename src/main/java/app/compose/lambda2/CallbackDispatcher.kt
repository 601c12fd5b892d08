/*
 * Dispatches a one-argument call to one of seventeen receiver methods, chosen by the id given at
 * construction. Each branch casts both the bound receiver and the argument to the types that
 * method expects. The FunctionReferenceImpl base holds the reference's arity, receiver, owner,
 * name and signature, and invoke reads the receiver from it and switches on id. Every branch
 * except one discards the method's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose.lambda2

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.text.input.ImeAction

import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that forwards its single argument to the bound receiver's
 * method selected by [id].
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Binds the reference to onImeActionPerformed on a TextFieldDecoratorModifierNode with id 4,
     * so invoke takes the branch that calls that same method. Any other target needs the full
     * constructor with a matching id.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        TextFieldDecoratorModifierNode::class.java,
        "onImeActionPerformed",
        "onImeActionPerformed-KlQnJC8(I)V",
        0,
        4,
    )

    /**
     * If the receiver or argument does not have the type the chosen id expects, the cast fails
     * with ClassCastException before any method runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 15, including a negative one, falls to the else branch and calls
        // onKeyInput.
        when (id) {
            0 -> (receiver as HomegridConnectionWifiViewModel).setNetwork(p1 as WifiNetwork)
            1 -> (receiver as HomegridConnectionWifiViewModel).updatePassword(p1 as String)
            2 -> (receiver as AddLocationViewModel).onHouseTypeSelected(p1 as HouseType)
            3 -> (receiver as AddLocationViewModel).onAreaChange(p1 as String)
            4 -> (receiver as TextFieldDecoratorModifierNode).onImeActionPerformed(p1 as ImeAction)
            5 -> (receiver as AddMeterMainFragment).navigateToUtilityOnboarding(p1 as ProviderId)
            6 -> (receiver as AddWelmeRenFragment).navigateToWelmeRenReadings(p1 as String)
            7 -> (receiver as AddWelmeRenViewModel).onUpdateTitle(p1 as String)
            8 -> (receiver as AddWelmeRenViewModel).onSelectMeterCategory(p1 as MeterCategoryModel)
            9 -> (receiver as AddWelmeRenViewModel).onUpdateType(p1 as MeterTypeModel)
            10 -> (receiver as AddWelmeRenViewModel).onUpdateUnit(p1 as MeterUnitModel)
            // A null argument passes this cast because it targets a nullable Double.
            11 -> (receiver as AddWelmeRenViewModel).onUpdateUnitPrice(p1 as Double?)
            12 -> (receiver as AddWelmeRenViewModel).onSetIsSubMeter(p1 as Boolean)
            13 -> (receiver as ValtaNexWifiSetupViewModel).onPasswordInput(p1 as String)
            14 -> (receiver as ValtaNexWifiSetupViewModel).onSelectWifiNetwork(
                p1 as com.norriria.watts.feature.valtanex.domain.model.WifiNetwork?
            )
            // This is the only branch that returns the called method's value. Any Number is
            // accepted, so an Int 3 reaches onPull as 3.0f.
            15 -> return (receiver as PullRefreshState).onPull((p1 as kotlin.Number).toFloat())
            else -> (receiver as ValtaNexSetupEncryptionKeyViewModel).onKeyInput(p1 as String)
        }
        // Every other branch returns Unit, so the call still yields a value as Function1<Any?,
        // Any?> requires.
        return Unit
    }
}
