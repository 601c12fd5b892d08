/*
 * Provides a one-argument function object whose behavior is chosen by a kind tag. Kind 0 handles a
 * keyboard confirm, and every other kind fills the LazyListScope passed as the argument with
 * device or meter rows. data and callback are untyped and cast back in invoke, so each kind must
 * be built with matching types or invoke throws ClassCastException. The enabled flag means
 * different things per kind: for 0 it gates the confirm callback, and for the list kinds it
 * switches to placeholder rows.
 */
package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusManager
import app.callbacks.ConfirmSelectionAction
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingScreenLambdaRouter
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.DeviceItemContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.PlaceholderItemContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.placeholderDevices
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterItemContent
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterPlaceholderItem
import kotlinx.collections.immutable.ImmutableList
import meters.MeterKeyLambda

// kind 0: keyboard action, kind 1: device list content, other: meter selection content
class ScreenLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val data: Any?,
    private val callback: Function<*>,
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 0; with this kind the argument to invoke is never read.
     */
    constructor(focusManager: FocusManager, isConfirmEnabled: Boolean, onConfirmSelection: ConfirmSelectionAction) : this(kind = 0, isConfirmEnabled, focusManager, onConfirmSelection)

    /**
     * The caller chooses kind, so data and callback must have the types cast in that branch.
     */
    constructor(enabled: Boolean, data: Any?, callback: Function1<*, *>, kind: Int) : this(kind = kind, enabled, data, callback)

    /**
     * p1 is ignored for kind 0 and must be a LazyListScope for every other kind.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val focusManager = data as FocusManager
                val onConfirmSelection = callback as ConfirmSelectionAction

                // Focus is cleared even when confirmation is disabled, and the callback runs only
                // afterward.
                focusManager.clearFocus()
                if (enabled) {
                    onConfirmSelection.invoke()
                }
            }

            1 -> {
                val state = data as HomegridSettingsDeviceListUiState.Devices
                @Suppress("UNCHECKED_CAST")
                val onItemClicked = callback as (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit
                val scope = p1 as LazyListScope

                // While enabled, the fixed placeholderDevices rows are shown and state.list is not
                // read.
                if (enabled) {
                    scope.items(placeholderDevices) { item ->
                        PlaceholderItemContent(item)
                    }
                } else {
                    // Rows are keyed by the given key function, so each item in state.list needs a
                    // distinct key.
                    scope.items(items = state.list, key = PairingScreenLambdaRouter(18)) { item ->
                        DeviceItemContent(item, onItemClicked)
                    }
                }
            }

            else -> {
                val items = data as ImmutableList<*>
                @Suppress("UNCHECKED_CAST")
                val onSelectChange = callback as (Any?) -> Unit
                val scope = p1 as LazyListScope

                if (enabled) {
                    // Exactly three placeholder rows are shown while enabled, whatever the list
                    // holds.
                    scope.items(3) {
                        MeterPlaceholderItem()
                    }
                } else {
                    // Items are passed untyped to MeterItemContent, and keys come from
                    // MeterKeyLambda, so they must be distinct.
                    scope.items(items = items, key = MeterKeyLambda(13)) { item ->
                        MeterItemContent(item, onSelectChange)
                    }
                }
            }
        }
    }
}
