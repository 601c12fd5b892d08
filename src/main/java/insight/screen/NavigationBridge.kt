/*
 * Forwards a two-argument call to one of several methods on the bound receiver, with [tag]
 * choosing which one. The receiver, owner, name, signature and flags are passed to the
 * FunctionReferenceImpl base. invoke casts that receiver, and both arguments, to the types the
 * chosen method takes, then returns that method's result. Tags 0, 1 and 4 to 6 go to navigation
 * methods on fragments, 2 and 3 go to focus handlers, and 7 fills grid indices. Any other tag
 * reads a JSON element marker.
 */
package insight.screen

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.HistoryFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment
import com.norriria.watts.velvonex.feature.insight.InsightFragment
import com.norriria.watts.velvonex.feature.price.PriceFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

/**
 * Bound two-argument function reference; [tag] selects which target
 * method is called on the bound receiver.
 */
class NavigationBridge(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val tag: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Every cast here is unchecked, so a receiver or argument of the wrong type throws
     * ClassCastException. Only tag 3 casts to nullable types, so it alone accepts null arguments.
     * Numeric arguments for tags 7 and above go through Number.toInt(). A boxed Long 3L therefore
     * arrives as Int 3, and a value outside Int range is truncated.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Tags are checked in order 0 to 7. Every other value, such as 8, 42 or -1, falls into the
        // else branch and is treated as a JsonElementMarker call.
        return when (tag) {
            // InsightFragment::navigateToHistory(UtilityType, Granularity)
            0 -> (receiver as InsightFragment).navigateToHistory(
                p1 as UtilityType, p2 as Granularity
            )

            // InsightFragment::navigateToInsightDevice(LocationId, UtilityType)
            1 -> (receiver as InsightFragment).navigateToInsightDevice(
                p1 as LocationId, p2 as UtilityType
            )

            // FocusableNode::onFocusStateChange(FocusState, FocusState)
            2 -> (receiver as FocusableNode).onFocusStateChange(
                p1 as FocusState, p2 as FocusState
            )

            // AndroidComposeView::onRequestFocusForOwner(FocusDirection?, Rect?)
            3 -> (receiver as AndroidComposeView).onRequestFocusForOwner(
                p1 as FocusDirection?, p2 as Rect?
            )

            // HistoryFragment::navigateToInsightDevice(LocationId, UtilityType)
            4 -> (receiver as HistoryFragment).navigateToInsightDevice(
                p1 as LocationId, p2 as UtilityType
            )

            // HomegridDashboardFragment::navigateToInsightDevice(LocationId, UtilityType)
            5 -> (receiver as HomegridDashboardFragment).navigateToInsightDevice(
                p1 as LocationId, p2 as UtilityType
            )

            // PriceFragment::navigateToInsightDevice(LocationId, UtilityType)
            6 -> (receiver as PriceFragment).navigateToInsightDevice(
                p1 as LocationId, p2 as UtilityType
            )

            // LazyStaggeredGridState::fillNearestIndices(Int, Int)
            7 -> (receiver as LazyStaggeredGridState).fillNearestIndices(
                (p1 as Number).toInt(), (p2 as Number).toInt()
            )

            // JsonElementMarker::readIfAbsent(SerialDescriptor, Int)
            else -> (receiver as JsonElementMarker).readIfAbsent(
                p1 as SerialDescriptor, (p2 as Number).toInt()
            )
        }
    }
}
