// Some targets are internal or private members of the libraries they belong to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.paging.SuspendingPagingSourceFactory
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsViewModelViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailViewModel
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameViewModel
import focus.FocusSemantics
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.NamedEnumIntFieldFormatDirective
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective
import kotlinx.datetime.internal.format.Predicate
import kotlinx.datetime.internal.format.Truth
import kotlinx.datetime.internal.DecimalFraction

/**
 * Function reference bound to [receiver]; [kind] selects the member that [invoke] calls.
 */
class MultiTargetCallback : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {
    /**
     * Selects the branch that invoke runs. Each constructor sets it once. Every value from 0 to 28
     * has its own branch, and any other value falls through to onLastNameChange on a
     * ProfileNameViewModel receiver.
     */
    val kind: Int

    /**
     * Binds FocusSemantics as the receiver with arity 1, and the metadata names
     * onDispatchEventsCompleted.
     */
    constructor() : super(
        1,
        FocusSemantics,
        FocusSemantics::class.java,
        "onDispatchEventsCompleted",
        "onDispatchEventsCompleted(Landroidx/compose/ui/focus/FocusTargetNode;)V",
        0,
    ) {
        // Kind 14 is the only branch in invoke that ignores receiver and works only on the
        // argument.
        kind = 14
    }

    /**
     * Passes the reference metadata to FunctionReferenceImpl unchanged. The caller must pair kind
     * with a receiver of the type that branch casts to, or invoke throws ClassCastException.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Builds a hideInAppMessage reference whose owner class is chosen from kind. For example, kind
     * 6 gives owner WaterInsightViewModel, and invoke then casts receiver to that same type. For
     * invoke to call hideInAppMessage, kind must be 2 to 7.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            // Kinds 4 and 5 share an owner, just as their invoke branches call the same member.
            4 -> {
                HeatingInsightViewModel::class
            }
            5 -> {
                HeatingInsightViewModel::class
            }
            // Kinds 6 and 7 both map to the water insight owner.
            6 -> {
                WaterInsightViewModel::class
            }
            7 -> {
                WaterInsightViewModel::class
            }
            else -> {
                // Covers kinds 2 and 3, and also any other kind passed to this constructor.
                ElectricityInsightViewModel::class
            }
        }.java,
        "hideInAppMessage",
        "hideInAppMessage(Lcom/norriria/watts/feature/dashboard/taldezo/domain/InAppMessage;)V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * Returns whatever the target returns: Unit for the view model members, Boolean for the list
     * and predicate branches. For kind 11 it returns either create's result or the coroutine
     * suspension marker. The casts to generic types check only the raw class.
     */
    @Suppress("UNCHECKED_CAST", "CastToNullableType")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Removes the first equal element. Returns false if there was none.
            8 -> (receiver as ArrayList<AxisRenderer<*>>).remove(p1 as AxisRenderer<*>)
            // Appends to the end of the list.
            9 -> (receiver as ArrayList<AxisRenderer<*>>).add(p1 as AxisRenderer<*>)
            // The nullable cast lets a null p1 through, so the target receives null.
            10 -> (receiver as HeatingHistoryViewModel)::onSelectBarItem.invoke(p1 as HeatingBarItem?)
            // p1 is the continuation of the suspending call
            11 -> (receiver as SuspendingPagingSourceFactory<*, *>)::create
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // A null p1 fails the cast to String before the member runs.
            12 -> (receiver as ConsentsViewModelViewModel)::performActionAccept.invoke(p1 as String)
            13 -> (receiver as ConsentsViewModelViewModel)::performActionDecline.invoke(p1 as String)
            15 -> (receiver as WaterHistoryViewModel)::onSelectBarItem.invoke(p1 as WaterBarItem?)
            // The cast is non-null, so a null p1 throws before the member is called.
            0 -> (receiver as CreateWaterNotificationTriggerViewModel)::changeSelectedLocation.invoke(p1 as Location)
            1 -> (receiver as CreateWaterNotificationTriggerViewModel)::changeSelectedDevice.invoke(p1 as Device)
            26 -> (receiver as LocationSettingAreaViewModel)::onAreaChanged.invoke(p1 as String)
            27 -> (receiver as ProfileEmailViewModel)::onEmailChange.invoke(p1 as String)
            28 -> (receiver as ProfileNameViewModel)::onFirstNameChange.invoke(p1 as String)
            // Kinds 2 and 3 run the identical call.
            2 -> (receiver as ElectricityInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            3 -> (receiver as ElectricityInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            // Kinds 4 and 5 both call the heating view model.
            4 -> (receiver as HeatingInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            5 -> (receiver as HeatingInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            // Kinds 6 and 7 both call the water view model.
            6 -> (receiver as WaterInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            7 -> (receiver as WaterInsightViewModel)::hideInAppMessage.invoke(p1 as InAppMessage)
            // Invalidates the semantics of the focus target's node, if it has any.
            14 -> {
                val node = (p1 as FocusTargetNode).node
                (node as? SemanticsModifierNode)?.invalidateSemantics()
                // Without this the branch would yield null whenever the node is not a
                // SemanticsModifierNode.
                Unit
            }
            // p1 must be a non-null Boolean.
            25 -> (receiver as AbstractClickableNode)::onFocusChange.invoke(p1 as Boolean)
            // The getter result is cast to DecimalFraction, so a field of another type throws
            // ClassCastException.
            16 -> (receiver as Accessor<Any?, *>)::getterNotNull.invoke(p1).let { it as DecimalFraction }
            17 -> (receiver as NamedEnumIntFieldFormatDirective<Any?>)::getStringValue.invoke(p1)
            18 -> (receiver as NamedUnsignedIntFieldFormatDirective<Any?>)::getStringValue.invoke(p1)
            // Returns the predicate's Boolean result for p1.
            19 -> (receiver as Predicate<Any?>)::test.invoke(p1)
            // Same call shape as kind 19, but on a Truth receiver.
            20 -> (receiver as Truth)::test.invoke(p1)
            // Kinds 21, 22 and 24 run the same call and expect an Int.
            21 -> (receiver as Accessor<Any?, *>)::getterNotNull.invoke(p1).let { it as Int }
            22 -> (receiver as Accessor<Any?, *>)::getterNotNull.invoke(p1).let { it as Int }
            // Kind 23 differs from 21 only in expecting a String value.
            23 -> (receiver as Accessor<Any?, *>)::getterNotNull.invoke(p1).let { it as String }
            24 -> (receiver as Accessor<Any?, *>)::getterNotNull.invoke(p1).let { it as Int }
            else -> (receiver as ProfileNameViewModel)::onLastNameChange.invoke(p1 as String)
        }
}
