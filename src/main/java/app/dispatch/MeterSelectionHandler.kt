/*
 * Wraps a meter-selection callback as a one-argument function: each call passes the chosen meter
 * to onSelected, then calls launchSheetDismiss with the scope, sheet state, Long? state and null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.norriria.watts.velvonex.feature.addmeter.manual.launchSheetDismiss
import kotlinx.coroutines.CoroutineScope

class MeterSelectionHandler(
    val onSelected: (Any?) -> Unit,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val state: MutableState<Long?>,
    val caseIndex: Int,
) : kotlin.Function1<Any?, Unit> {

    public override fun invoke(meter: Any?) {
        // caseIndex 0 and every other value run the same two calls in the same order.
        when (caseIndex) {
            0 -> {
        onSelected(meter)
        launchSheetDismiss(scope, sheetState, state, null)
            }
            else -> {
        onSelected(meter)
        launchSheetDismiss(scope, sheetState, state, null)
            }
        }
    }
}
