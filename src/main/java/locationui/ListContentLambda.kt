/*
 * Provides one untyped function object whose kind picks what it does: fill a lazy list with paged
 * notifications, dismiss input and run an action, or fill a lazy list with devices. The three
 * captured values and the receiver are Any? and are cast in each branch. A caller passing types
 * other than a branch expects gets a ClassCastException. Both list branches place an empty-content
 * item before and after their rows.
 */
package locationui

import app.price.chart.ComposeLambdaDispatcher
import app.price.chart.ItemKeyLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import keys.ItemKeySelector
import pagingcontent.PagingItemsLambda

// kind 0 fills the notifications list, kind 1 handles the keyboard action,
// any other kind fills the device selection list
class ListContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val kind: Int,
    val tertiary: Any?,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val notifications = primary as LazyPagingItems<*>
                val columnScope = secondary as ColumnScope
                val transitionState = tertiary as MutableTransitionState<*>
                val scope = receiver as LazyListScope
                // The first empty-content item; a matching one is added last.
                scope.item {}
                scope.items(
                    count = notifications.itemCount,
                    key = notifications.itemKey(ItemKeySelector(16)),
                    itemContent = ComposeLambdaDispatcher(notifications, columnScope, 4, transitionState),
                )
                // Refresh and append loading each add their own extra item, so both can appear
                // together.
                if (notifications.loadState.refresh == LoadState.Loading) {
                    scope.item {}
                }
                if (notifications.loadState.append == LoadState.Loading) {
                    scope.item {}
                }
                // The end-of-list item needs at least 10 items and an append reporting the end was
                // reached. Nine finished items add nothing, while ten add the item.
                if (notifications.itemCount >= 10 && notifications.loadState.append == LoadState.NotLoading(true)) {
                    scope.item {}
                }
                // A refresh error, an append error or both still add just one error row.
                if (notifications.loadState.refresh is LoadState.Error || notifications.loadState.append is LoadState.Error) {
                    scope.item(content = PagingItemsLambda(notifications, 9))
                }
                scope.item {}
            }
            1 -> {
                val onClick = primary as Action
                // The controller may be null, in which case hiding is skipped but focus is still
                // cleared.
                val keyboard = secondary as SoftwareKeyboardController?
                val focus = tertiary as FocusManager
                // The keyboard is hidden and focus cleared before the action runs.
                keyboard?.hide()
                focus.clearFocus()
                onClick.invoke()
            }
            else -> {
                val submitRequest = primary as Result<*>
                val onDeviceSelected = secondary as Function1<*, *>
                val selectedDeviceId = tertiary as State<*>
                val scope = receiver as LazyListScope
                // Any Result other than Success, or a null value, gives an empty list, leaving
                // only the two empty-content items.
                val deviceList = submitRequest as? Result.Success<*>
                val activeDevices = deviceList?.value as List<*>? ?: emptyList<Any?>()
                scope.item {}
                // The count, keys and content all read the same list, so they stay in step.
                scope.items(
                    activeDevices.size,
                    ItemKeyLambda(activeDevices, 7),
                    itemContent = ComposeLambdaDispatcher(5, activeDevices, selectedDeviceId, onDeviceSelected),
                )
                scope.item {}
            }
        }
    }
}
